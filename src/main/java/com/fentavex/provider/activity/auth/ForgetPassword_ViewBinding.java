/*
 * Wires a ForgetPassword screen to its layout. It looks up six views by id and assigns them to the
 * activity's fields, then attaches debounced click listeners to the finish text and the reset
 * button, and both listeners forward to onViewClicked. It keeps references to those two views so
 * that unbind can detach the listeners after nulling the fields; a second unbind throws.
 */
package com.fentavex.provider.activity.auth;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class ForgetPassword_ViewBinding implements Unbinder {
    /**
     * Kept only so that unbind can remove the listener set on this view.
     */
    private View btnResetPasswordView;
    private ForgetPassword target;
    private View txtFinishView;

    public ForgetPassword_ViewBinding(final ForgetPassword forgetPassword, View view) {
        this.target = forgetPassword;
        forgetPassword.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        forgetPassword.edtEmailAddress = Utils.findRequiredViewAsType(view, R.id.edt_email_address, "field 'edtEmailAddress'", AppCompatEditText.class);
        forgetPassword.txtForgetPasswordHint = Utils.findRequiredViewAsType(view, R.id.txt_forget_password_hint, "field 'txtForgetPasswordHint'", AppCompatTextView.class);
        // findRequiredView plus castView is used instead of findRequiredViewAsType because the raw
        // view is also needed for the listener and for unbind.
        View finishView = Utils.findRequiredView(view, R.id.txt_finish, "field 'txtFinish' and method 'onViewClicked'");
        forgetPassword.txtFinish = Utils.castView(finishView, R.id.txt_finish, "field 'txtFinish'", AppCompatTextView.class);
        this.txtFinishView = finishView;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
        // main-thread pass, which guards against a quick double tap.
        finishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // forgetPassword is final so the anonymous listener can capture it; the clicked
                // view is passed on, and onViewClicked switches on its id.
                forgetPassword.onViewClicked(view);
            }
        });
        View resetPasswordView = Utils.findRequiredView(view, R.id.btn_reset_password, "field 'btnResetPassword' and method 'onViewClicked'");
        forgetPassword.btnResetPassword = Utils.castView(resetPasswordView, R.id.btn_reset_password, "field 'btnResetPassword'", AppCompatButton.class);
        this.btnResetPasswordView = resetPasswordView;
        resetPasswordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                forgetPassword.onViewClicked(view);
            }
        });
        forgetPassword.parentLayout = Utils.findRequiredViewAsType(view, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ForgetPassword forgetPassword = this.target;
        if (forgetPassword != null) {
            this.target = null;
            forgetPassword.toolbar = null;
            forgetPassword.edtEmailAddress = null;
            forgetPassword.txtForgetPasswordHint = null;
            forgetPassword.txtFinish = null;
            forgetPassword.btnResetPassword = null;
            forgetPassword.parentLayout = null;
            // Detaching the listeners drops their hold on the activity, so the unbound activity is
            // no longer reachable through these views.
            this.txtFinishView.setOnClickListener(null);
            this.txtFinishView = null;
            this.btnResetPasswordView.setOnClickListener(null);
            this.btnResetPasswordView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
