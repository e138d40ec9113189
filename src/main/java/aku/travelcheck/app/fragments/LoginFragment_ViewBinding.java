package aku.travelcheck.app.fragments;

import aku.travelcheck.R;
import aku.travelcheck.app.widget.AnyEditTextView;
import aku.travelcheck.app.widget.AnyTextView;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import d.c.b_2;
import d.c.c_2;

public class LoginFragment_ViewBinding implements Unbinder {
  public LoginFragment target;

  public View btnLoginView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.textView = c_2.b(source, R.id.textView, "field 'textView'", AnyTextView.class);
    target.edtUserName = c_2.b(source, R.id.edtUserName, "field 'edtUserName'", AnyEditTextView.class);
    target.edtPassword = c_2.b(source, R.id.edtPassword, "field 'edtPassword'", AnyEditTextView.class);
    target.chkShowPassword = c_2.b(source, R.id.chkShowPassword, "field 'chkShowPassword'", CheckBox.class);
    view = c_2.a(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = c_2.a(view, R.id.btnLogin, "field 'btnLogin'", AnyTextView.class);
    this.btnLoginView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    target.contContent = c_2.b(source, R.id.contContent, "field 'contContent'", LinearLayout.class);
    target.contLogin = c_2.b(source, R.id.contLogin, "field 'contLogin'", LinearLayout.class);
    target.txtAppVersion = c_2.b(source, R.id.txtAppVersion, "field 'txtAppVersion'", AnyTextView.class);
  }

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

    this.btnLoginView.setOnClickListener(null);
    this.btnLoginView = null;
  }
}
