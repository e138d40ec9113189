/*
 * Checks and requests the app's runtime permissions. checkOrShowPermissionDialog reports whether
 * storage, Wi-Fi state and phone state are granted and can show an explanation dialog when any is
 * not. That dialog's button, through PermissionDialogListener, calls requestPermissions, which
 * asks the system for the whole requiredPermissions list when any of its five entries is missing.
 * The outcome arrives in the activity's permission-result callback, not in these methods.
 */
package app.util.permissions;

import app.client.core.activities.BaseActivity;

import aku.travelcheck.app.fragments.dialogs.PermissionDialogFragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {

    //required permissions to show
    public static String[] requiredPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.READ_PHONE_STATE,
    };

    /**
     * Check for permissions before displaying dialog for permission
     *
     * @return true if all checked permissions are granted
     */
    public static boolean checkOrShowPermissionDialog(final Context context, final BaseActivity activity, boolean showDialog) {
        boolean permissionGranted;

        // Only four permissions are checked here, not INTERNET, so this can return true while
        // requestPermissions would still issue a request.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

            permissionGranted = true;

        } else {
            permissionGranted = false;

            if (showDialog) {
                // The click listener is assigned directly and the dialog is shown on activity's
                // fragment manager, so activity must be non-null whenever showDialog is true.
                PermissionDialogFragment permissionDialogFragment = new PermissionDialogFragment();
                permissionDialogFragment.setArguments(new Bundle());
                permissionDialogFragment.okClickListener = new PermissionDialogListener(permissionDialogFragment, activity);
                permissionDialogFragment.show(activity.getSupportFragmentManager(), PermissionDialogFragment.class.getSimpleName());
            }
        }

        // Stays false even when the dialog is shown, since any grant happens later, from the
        // dialog's button.
        return permissionGranted;
    }

    public static void requestPermissions(Activity activity) {
        // check runtime permissions
        int readStorage = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeStorage = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int internet = ContextCompat.checkSelfPermission(activity, Manifest.permission.INTERNET);
        int wifiState = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_WIFI_STATE);
        int phoneState = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);

        // Requests only if at least one of the five is missing, but then sends the full array,
        // including entries already granted.
        if (writeStorage != PackageManager.PERMISSION_GRANTED || readStorage != PackageManager.PERMISSION_GRANTED
                || internet != PackageManager.PERMISSION_GRANTED
                || wifiState != PackageManager.PERMISSION_GRANTED
                || phoneState != PackageManager.PERMISSION_GRANTED) {

            // request all required permissions with request code 6361
            ActivityCompat.requestPermissions(activity, requiredPermissions, 6361);
        }
    }
}
