/*
 * Connects the four view fields of a BookingsListHeaderAdapter.ViewHolder to views found by id in
 * a header tile. The constructor performs the lookups, and a missing or mistyped view throws
 * there. unbind nulls every field and the stored holder. A second call finds the holder already
 * null and throws.
 */
package com.fentavex.provider.adapter;

import butterknife.internal.Utils;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class BookingsListHeaderAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private BookingsListHeaderAdapter.ViewHolder boundHolder;

    public BookingsListHeaderAdapter$ViewHolder_ViewBinding(BookingsListHeaderAdapter.ViewHolder target, View source) {
        this.boundHolder = target;
        target.txtItem = Utils.findRequiredViewAsType(source, R.id.txt_item, "field 'txtItem'", AppCompatTextView.class);
        target.txtItemDesc = Utils.findRequiredViewAsType(source, R.id.txt_item_desc, "field 'txtItemDesc'", AppCompatTextView.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayoutCompat.class);
        target.imgChecked = Utils.findRequiredViewAsType(source, R.id.img_checked, "field 'imgChecked'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        BookingsListHeaderAdapter.ViewHolder viewHolder = this.boundHolder;
        if (viewHolder != null) {
            this.boundHolder = null;
            viewHolder.txtItem = null;
            viewHolder.txtItemDesc = null;
            viewHolder.parentLayout = null;
            viewHolder.imgChecked = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
