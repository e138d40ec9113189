/*
 * Click handler for the permission explanation dialog: it dismisses the dialog first, then asks
 * the activity to request the runtime permissions, so the system prompt follows the explanation.
 */
package app.util.permissions;

import app.client.core.activities.BaseActivity;

import aku.travelcheck.app.fragments.dialogs.PermissionDialogFragment;

import android.view.View;

public class PermissionDialogListener implements View.OnClickListener {
    public final PermissionDialogFragment dialog;

    public final BaseActivity activity;

    public PermissionDialogListener(final PermissionDialogFragment dialog, final BaseActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        PermissionUtils.requestPermissions(activity);
    }
}
