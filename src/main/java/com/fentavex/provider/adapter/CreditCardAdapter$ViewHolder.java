/*
 * Abstract RecyclerView view holder base that declares no fields or behaviour of its own.
 */
package com.fentavex.provider.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CreditCardAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected CreditCardAdapter$ViewHolder() {
        super(null);
    }
}
