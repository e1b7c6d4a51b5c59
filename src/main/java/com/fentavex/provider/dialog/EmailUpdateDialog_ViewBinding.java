/*
 * Fills EmailUpdateDialog's four bound view fields from a view hierarchy and clears them again on
 * unbind. findRequiredViewAsType looks each view up by id, casts it to the given class, and uses
 * the description string to name the field in the error it raises when a view is missing.
 */
package com.fentavex.provider.dialog;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.fentavex.provider.R;

public class EmailUpdateDialog_ViewBinding implements Unbinder {
    private EmailUpdateDialog target;

    public EmailUpdateDialog_ViewBinding(EmailUpdateDialog target, View source) {
        this.target = target;
        target.txtHeaderInfo = Utils.findRequiredViewAsType(source, R.id.txt_header_info, "field 'txtHeaderInfo'", TextView.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", AppCompatEditText.class);
        target.btnResetPassword = Utils.findRequiredViewAsType(source, R.id.btn_reset_password, "field 'btnResetPassword'", Button.class);
        target.txtInputEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_p_txt_edit_text, "field 'txtInputEdtPhone'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        EmailUpdateDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw the IllegalStateException above instead
        // of clearing the fields twice.
        this.target = null;

        target.txtHeaderInfo = null;
        target.edtPhone = null;
        target.btnResetPassword = null;
        target.txtInputEdtPhone = null;
    }
}
