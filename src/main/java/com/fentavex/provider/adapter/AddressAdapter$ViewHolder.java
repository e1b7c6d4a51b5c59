package com.fentavex.provider.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder with no fields of its own; any views come from subclasses.
 */
public abstract class AddressAdapter$ViewHolder extends RecyclerView.ViewHolder {
    // No item view is handed to the base holder.
    protected AddressAdapter$ViewHolder() {
        super(null);
    }
}
