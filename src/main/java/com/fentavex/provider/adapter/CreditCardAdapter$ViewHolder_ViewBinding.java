/*
 * Finds the required txtCardInfo text view in the source view by id and type, which throws if it
 * is absent. unbind always throws IllegalStateException, holding no target to clear.
 */
package com.fentavex.provider.adapter;

import butterknife.internal.Utils;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class CreditCardAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CreditCardAdapter$ViewHolder_ViewBinding(CreditCardAdapter$ViewHolder target, View source) {
        AppCompatTextView txtCardInfo = Utils.findRequiredViewAsType(source, R.id.txtCardInfo, "field 'txtCardInfo'", AppCompatTextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
