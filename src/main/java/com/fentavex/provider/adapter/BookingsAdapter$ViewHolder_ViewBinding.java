/*
 * Connects the four view fields of a BookingsAdapter.ViewHolder to views found by id in a booking
 * row, and later clears them. The constructor does the lookups and keeps the holder.
 * Utils.findRequiredViewAsType throws if a view is missing or has another type. unbind works once
 * per binding and throws on any later call.
 */
package com.fentavex.provider.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class BookingsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind, which is how a second unbind is
     * detected.
     */
    private BookingsAdapter.ViewHolder boundHolder;

    public BookingsAdapter$ViewHolder_ViewBinding(BookingsAdapter.ViewHolder target, View source) {
        this.boundHolder = target;
        target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txt_date_time, "field 'txtDateTime'", AppCompatTextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", AppCompatTextView.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BookingsAdapter.ViewHolder viewHolder = this.boundHolder;
        if (viewHolder != null) {
            this.boundHolder = null;
            viewHolder.txtDateTime = null;
            viewHolder.txtAddress = null;
            viewHolder.txtStatus = null;
            viewHolder.parentLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
