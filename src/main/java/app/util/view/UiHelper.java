/*
 * Static helpers that show toasts, alerts and a yes/no confirmation, build a non-cancelable
 * progress dialog and hide the soft keyboard. The alert and confirm methods show their dialog at
 * once; createProgressDialog returns its dialog to the caller. No method keeps state between
 * calls.
 */
package app.util.view;

import aku.travelcheck.R;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import e.f.a.e_2;

public class UiHelper {

    public static e_2 createProgressDialog(Context context) {
        ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyle);
        // setIndeterminateTintList exists only from API 21, so older devices keep the default
        // spinner color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ColorStateList c = ColorStateList.valueOf(context.getResources().getColor(R.color.c_white));
            progress.setIndeterminateTintList(c);
        }

        e_2 dialog = new e_2(context);
        dialog.a.setCancelable(false);
        dialog.a.b(progress);
        dialog.a.a("Loading...", context.getResources().getColor(R.color.c_white));
        return dialog;
    }

    //Hide soft keyboard
    public static void hideKeyboard(Context context, EditText view) {
        // Any Throwable, such as from a null context or view, is caught and ignored, so this
        // method never throws.
        try {
            InputMethodManager manager = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
            if (manager != null)
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Throwable throwable) {

        }
    }

    public static void showToast(Context context, String message) {
        // A null context, as for a detached fragment, makes this a no-op instead of a crash.
        if (context == null) return;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showAlert(String message, CharSequence title, Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message)
                .setTitle(title)
                .setCancelable(true)
                .setNegativeButton("OK",
                        new DialogInterface.OnClickListener() {
                            // The only button just cancels; setCancelable(true) also lets back
                            // dismiss the alert.
                            public void onClick(final DialogInterface dialog, final int id){
                                dialog.cancel();
                            }
                        }
                );
        final AlertDialog alert = builder.create();
        alert.show();
    }

    public static void showConfirm(String message, String title, DialogInterface.OnClickListener callback, Context context) {
        AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(context);
        // No only cancels, while the given callback handles Yes; the dialog closes after either
        // button.
        alertDialogBuilder.setMessage(message).setCancelable(true).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setPositiveButton("Yes", callback);

        // title must not be null because isEmpty is called on it; an empty title leaves the dialog
        // without one.
        if (!title.isEmpty())
            alertDialogBuilder.setTitle(title);

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
