package com.fentavex.provider.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder with no fields of its own; any views come from subclasses.
 */
public abstract class AddressAdapter$ViewHolder extends RecyclerView.ViewHolder {
    // The base holder takes the row's view, which it requires.
    protected AddressAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
