/*
 * Binds LoginFragment's form views from its inflated layout and sends login button clicks to the
 * fragment's onViewClicked. unbind undoes both.
 */
package aku.travelcheck.app.fragments;

import aku.travelcheck.R;
import aku.travelcheck.app.widget.AnyEditTextView;
import aku.travelcheck.app.widget.AnyTextView;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginFragment_ViewBinding implements Unbinder {
  public LoginFragment target;

  /**
   * Kept so unbind can remove the button's listener after the fragment's btnLogin field has been
   * nulled.
   */
  public View btnLoginView;

  /**
   * Any missing or wrongly typed id makes the findRequired calls throw IllegalStateException, so
   * the layout must contain all eight views.
   */
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", AnyTextView.class);
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edtUserName, "field 'edtUserName'", AnyEditTextView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", AnyEditTextView.class);
    target.chkShowPassword = Utils.findRequiredViewAsType(source, R.id.chkShowPassword, "field 'chkShowPassword'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", AnyTextView.class);
    this.btnLoginView = view;
    // Debounced, so a repeat tap that arrives while a click is still pending is ignored and does
    // not start a second login attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contContent = Utils.findRequiredViewAsType(source, R.id.contContent, "field 'contContent'", LinearLayout.class);
    target.contLogin = Utils.findRequiredViewAsType(source, R.id.contLogin, "field 'contLogin'", LinearLayout.class);
    target.txtAppVersion = Utils.findRequiredViewAsType(source, R.id.txtAppVersion, "field 'txtAppVersion'", AnyTextView.class);
  }

  /**
   * Allowed once. A second call finds target null and throws.
   */
  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textView = null;
    target.edtUserName = null;
    target.edtPassword = null;
    target.chkShowPassword = null;
    target.btnLogin = null;
    target.contContent = null;
    target.contLogin = null;
    target.txtAppVersion = null;

    // Detaching the listener stops the button from holding the listener's captured fragment
    // reference.
    this.btnLoginView.setOnClickListener(null);
    this.btnLoginView = null;
  }
}
