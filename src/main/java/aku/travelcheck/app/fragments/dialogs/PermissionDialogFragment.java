/*
 * A dialog that shows permission text with an OK button. Before showing it, the caller sets
 * okClickListener. A tap on OK calls that listener with a null view. The dialog does not dismiss
 * itself. onCreate sets a style without a title, and onStart stretches the window to full width.
 */
package aku.travelcheck.app.fragments.dialogs;

import aku.travelcheck.R;
import aku.travelcheck.app.widget.AnyTextView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

public class PermissionDialogFragment extends DialogFragment {


    AnyTextView txtPermission;
    AnyTextView btnOK;


    public View.OnClickListener okClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_permissions, container);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);



    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnOK:
                // The listener receives null, not the button, so it must not rely on its argument.
                // Without a listener, tapping OK does nothing.
                if (okClickListener != null)
                    okClickListener.onClick(null);
                break;

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is only non-null when the fragment is shown as a dialog, so this call needs
        // the dialog form to be in use.
        getDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
