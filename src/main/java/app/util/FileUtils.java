package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves downloaded reports and opens them in a viewer.
 */
public class FileUtils {

    /**
     * Writes data to dir/fileName, base64-decoded when isBase64 is set; replace deletes an
     * existing file of that name first. Returns the file's path.
     */
    public static String saveFile(Context context, String data, String fileName, File dir, boolean isBase64, boolean replace) {
        File file = new File(dir, fileName);
        if (replace && file.exists()) file.delete();
        byte[] bytes = isBase64 ? Base64.decode(data, Base64.DEFAULT) : data.getBytes();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    public static void openFile(Context context, File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
