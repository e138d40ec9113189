/*
 * Binds the change-password fragment's fields to the inflated layout and routes two button clicks
 * to it, then undoes both. btnUpdate and btnCancel share onViewClicked, which tells them apart by
 * view id. Their listeners are DebouncingOnClickListener instances, so a rapid repeat tap is
 * dropped instead of reaching onViewClicked twice. A missing id or a mismatched view type throws
 * IllegalStateException while binding. unbind may run once; it nulls the fields and detaches both
 * listeners.
 */
package aku.travelcheck.app.fragments;

import aku.travelcheck.R;
import aku.travelcheck.app.widget.AnyEditTextView;
import aku.travelcheck.app.widget.AnyTextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePCodeFragment_ViewBinding implements Unbinder {
  public ChangePCodeFragment target;

  /**
   * The update button's view is kept only so unbind can remove its click listener.
   */
  public View updateClickTarget;

  public View cancelView;

  public ChangePCodeFragment_ViewBinding(final ChangePCodeFragment target, View source) {
    this.target = target;

    View view;
    target.edtOldPassword = Utils.findRequiredViewAsType(source, R.id.edtOldPassword, "field 'edtOldPassword'", AnyEditTextView.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edtNewPassword, "field 'edtNewPassword'", AnyEditTextView.class);
    target.edtConPassword = Utils.findRequiredViewAsType(source, R.id.edtConPassword, "field 'edtConPassword'", AnyEditTextView.class);
    target.imgBannner = Utils.findRequiredViewAsType(source, R.id.imgBannner, "field 'imgBannner'", ImageView.class);
    target.imgExternalAirline = Utils.findRequiredViewAsType(source, R.id.imgExternalAirline, "field 'imgExternalAirline'", ImageView.class);
    // btnUpdate is both a field and a click source, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", AnyTextView.class);
    updateClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", LinearLayout.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", AnyTextView.class);
    target.txtOrganization = Utils.findRequiredViewAsType(source, R.id.txtOrganization, "field 'txtOrganization'", AnyTextView.class);
    // btnCancel has no field in the fragment. Only its view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePCodeFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtOldPassword = null;
    target.edtNewPassword = null;
    target.edtConPassword = null;
    target.imgBannner = null;
    target.imgExternalAirline = null;
    target.btnUpdate = null;
    target.imgBackground = null;
    target.txtUserName = null;
    target.txtOrganization = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    updateClickTarget.setOnClickListener(null);
    updateClickTarget = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
