package com.fentavex.provider.adapter;

import butterknife.internal.Utils;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class AddressAdapter$ViewHolder_ViewBinding implements Unbinder {

    public AddressAdapter$ViewHolder_ViewBinding(AddressAdapter$ViewHolder target, View source) {
        // The view is looked up, but the holder has no field to receive it, so binding fails.
        AppCompatTextView txtCardInfo = Utils.findRequiredViewAsType(source,R.id.txt_tile,"field 'txtCardInfo'",AppCompatTextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        // This binding never stores a holder, so every call ends here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
