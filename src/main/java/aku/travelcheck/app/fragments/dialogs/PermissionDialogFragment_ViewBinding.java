/*
 * Links PermissionDialogFragment's txtPermission and btnOK fields to views in the inflated layout,
 * and sends OK taps to onViewClicked. A lookup throws if an id is missing or has the wrong type.
 * unbind clears the fields, removes the listener and throws if it is called a second time.
 */
package aku.travelcheck.app.fragments.dialogs;

import aku.travelcheck.R;
import aku.travelcheck.app.widget.AnyTextView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PermissionDialogFragment_ViewBinding implements Unbinder {
  private PermissionDialogFragment target;

  private View btnOKView;

  @UiThread
  public PermissionDialogFragment_ViewBinding(final PermissionDialogFragment target,
      View source) {
    this.target = target;

    target.txtPermission = Utils.findRequiredViewAsType(source, R.id.txtPermission, "field 'txtPermission'", AnyTextView.class);
    View view;
    // One lookup serves both the btnOK field and the click listener.
    view = Utils.findRequiredView(source, R.id.btnOK, "field 'btnOK' and method 'onViewClicked'");
    target.btnOK = Utils.castView(view, R.id.btnOK, "field 'btnOK'", AnyTextView.class);
    btnOKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPermission = null;
    target.btnOK = null;

    // Detaching the listener stops the button from calling into the fragment after unbind.
    btnOKView.setOnClickListener(null);
    btnOKView = null;
  }
}
