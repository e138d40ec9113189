/*
 * Reusable popup with a title, a message and up to two buttons, configured through its public
 * fields before it is shown. onCreateDialog drops the window title, onCreateView inflates the
 * popup layout, and onViewCreated binds the views and copies the fields into them. A tap on the
 * first button runs positiveListener and on the second negativeListener; the popup is not
 * dismissed here, so a listener must close it if needed.
 */
package app.ui.dialogs;

import app.ui.base.ActionCallback;

import aku.travelcheck.R;
import aku.travelcheck.app.widget.AnyTextView;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class GenericPopupDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Both buttons start hidden with empty text; a caller sets View.VISIBLE and the text for each
     * button it wants shown.
     */
    public int button1Visibility = View.GONE;
    public int button2Visibility = View.GONE;
    public String title;
    public String message;
    public String button1Text = "";
    public String button2Text = "";

    // Views and listeners
    public TextView messageView;
    public TextView titleView;
    public AnyTextView button1;
    public AnyTextView button2;
    public ActionCallback positiveListener;
    public ActionCallback negativeListener;

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        messageView = root.findViewById(R.id.txtMessage);
        titleView = root.findViewById(R.id.txtTitle);
        button1 = root.findViewById(R.id.btnButton1);
        button2 = root.findViewById(R.id.btnButton2);

        titleView.setText(title);
        messageView.setText(message);
        button1.setText(button1Text);
        button1.setVisibility(button1Visibility);

        button2.setText(button2Text);
        button2.setVisibility(button2Visibility);

        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_generic_popup, container);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        //noinspection ConstantConditions
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnButton1:
                // Listeners are called without a null check, so every button made visible needs
                // its listener assigned.
                positiveListener.onAction();
                break;

            case R.id.btnButton2:
                negativeListener.onAction();
                break;
        }
    }
}
