/*
 * Links UpdatePasswordFragment's fields to views in its inflated layout by id, and sends clicks on
 * the update and cancel buttons to onViewClicked. ButterKnife.bind builds it with the fragment and
 * its root view. Each required lookup throws if the id is missing or the view has the wrong type,
 * and the error message names the field. unbind reverses everything and can run only once.
 */
package aku.travelcheck.app.fragments;

import aku.travelcheck.R;
import aku.travelcheck.app.widget.AnyEditTextView;
import aku.travelcheck.app.widget.AnyTextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdatePasswordFragment_ViewBinding implements Unbinder {
  private UpdatePasswordFragment target;

  /**
   * Both button views are kept so that unbind can detach their listeners.
   */
  private View btnUpdateView;
  private View btnCancelView;

  @UiThread
  public UpdatePasswordFragment_ViewBinding(final UpdatePasswordFragment target, View source) {
    this.target = target;

    target.edtOldPassword = Utils.findRequiredViewAsType(source, R.id.edtOldPassword, "field 'edtOldPassword'", AnyEditTextView.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edtNewPassword, "field 'edtNewPassword'", AnyEditTextView.class);
    target.edtConPassword = Utils.findRequiredViewAsType(source, R.id.edtConPassword, "field 'edtConPassword'", AnyEditTextView.class);
    target.imgBannner = Utils.findRequiredViewAsType(source, R.id.imgBannner, "field 'imgBannner'", ImageView.class);
    target.imgExternalAirline = Utils.findRequiredViewAsType(source, R.id.imgExternalAirline, "field 'imgExternalAirline'", ImageView.class);
    View view;
    // The view is fetched untyped first so that the same object can be cast into btnUpdate and
    // also given the click listener.
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", AnyTextView.class);
    btnUpdateView = view;
    // The debouncing listener keeps a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", LinearLayout.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", AnyTextView.class);
    target.txtOrganization = Utils.findRequiredViewAsType(source, R.id.txtOrganization, "field 'txtOrganization'", AnyTextView.class);
    // btnCancel has no field in the fragment, only a click listener.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onViewClicked'");
    btnCancelView = view;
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
    UpdatePasswordFragment target = this.target;
    // target is null after the first unbind, so a second call throws here.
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

    // Removing the listeners stops the buttons from holding references to the fragment after
    // unbind.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
