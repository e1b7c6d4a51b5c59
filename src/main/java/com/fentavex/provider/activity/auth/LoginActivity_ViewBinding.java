/*
 * Connects a LoginActivity to its inflated layout. The constructor looks up the toolbar, email,
 * password, forgot-password link and login button by id and stores them in the activity's fields.
 * Clicks on the link and the button both go to the activity's single onViewClicked handler. The
 * two clickable views are also kept here so unbind can detach their listeners, and unbind may run
 * only once.
 */
package com.fentavex.provider.activity.auth;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private LoginActivity target;

  private View forgetPasswordView;

  private View loginView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtEmailAddress = Utils.findRequiredViewAsType(source, R.id.edtEmailAddress, "field 'edtEmailAddress'", AppCompatEditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", AppCompatEditText.class);
    // This required lookup throws an exception naming the field if the layout lacks this id, so
    // the layout and the activity fields must stay in step.
    view = Utils.findRequiredView(source, R.id.txtForgetPassword, "field 'txtForgetPassword' and method 'onViewClicked'");
    target.txtForgetPassword = Utils.castView(view, R.id.txtForgetPassword, "field 'txtForgetPassword'", TextView.class);
    forgetPasswordView = view;
    // Both click targets call the same onViewClicked, which must tell them apart by the clicked
    // view's id. The debouncing listener drops a click that arrives while another is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", AppCompatButton.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener views already
    // nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtEmailAddress = null;
    target.edtPassword = null;
    target.txtForgetPassword = null;
    target.btnLogin = null;

    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
