/*
 * Fills PhoneNumberUpdateDialog's three bound view fields from a view hierarchy and clears them on
 * unbind. findRequiredViewAsType finds each view by id and casts it to the given class, and the
 * description string names the field in the error raised when the view is missing.
 */
package com.fentavex.provider.dialog;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class PhoneNumberUpdateDialog_ViewBinding implements Unbinder {
    private PhoneNumberUpdateDialog target;

    public PhoneNumberUpdateDialog_ViewBinding(PhoneNumberUpdateDialog target, View source) {
        this.target = target;
        target.txtHeaderInfo = Utils.findRequiredViewAsType(source, R.id.txt_header_info, "field 'txtHeaderInfo'", TextView.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", AppCompatEditText.class);
        target.btnResetPassword = Utils.findRequiredViewAsType(source, R.id.btn_reset_password, "field 'btnResetPassword'", Button.class);
    }

    @Override
    public void unbind() {
        PhoneNumberUpdateDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Because target is cleared before the fields, a repeated unbind throws instead of running
        // twice.
        this.target = null;

        target.txtHeaderInfo = null;
        target.edtPhone = null;
        target.btnResetPassword = null;
    }
}
