/*
 * Shows a strip of header tiles, one per status group. Each tile has a total, a description, a
 * background, and a check mark when its item is flagged as clicked. The selection is kept in the
 * items' clicked flags, not in the adapter. A tap clears every flag, sets the tapped one, redraws
 * every tile, and asks the fragment to load orders for that tile's combined status.
 */
package com.fentavex.provider.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavex.provider.R;
import com.fentavex.provider.fragments.BookingsFragment;
import com.fentavex.provider.model.WorkOrderListHeaderItems;

import util.Logger;

import java.util.List;

public class BookingsListHeaderAdapter extends RecyclerView.Adapter {
    private final List headerItems;
    /**
     * It is cast to BookingsFragment only when a tile is tapped, so any other Fragment fails at
     * that point rather than at construction.
     */
    private Fragment fragment;

    public BookingsListHeaderAdapter(Context context, List headerItems, Fragment fragment) {
        this.headerItems = headerItems;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return this.headerItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder v, int pos) {
        bindItem((ViewHolder) v, pos);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_booking_header_list_item, parent, false);
        return new ViewHolder(v);
    }

    public void bindItem(final ViewHolder holder, final int position) {

        holder.headerItem = (WorkOrderListHeaderItems) this.headerItems.get(position);

        holder.txtItem.setText(String.valueOf(holder.headerItem.getTotal()));
        holder.txtItemDesc.setText(holder.headerItem.getCombineWoDisplayStatus());
        // getColorCode is used as a resource id for the background, not as a color value.
        holder.parentLayout.setBackgroundResource(holder.headerItem.getColorCode());
        // Both branches set visibility, so a reused holder never keeps an earlier tile's check
        // mark.
        if (((WorkOrderListHeaderItems) this.headerItems.get(holder.getAdapterPosition())).isClicked()) {
            holder.imgChecked.setVisibility(View.VISIBLE);
        } else holder.imgChecked.setVisibility(View.GONE);


        Logger.debug("holder.mItem.getColorCode() : " + holder.headerItem.getColorCode());

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting one keeps at most one tile checked.
                // notifyDataSetChanged then hides the old check mark.
                for (int i = 0; i < getItemCount(); i++) {
                    ((WorkOrderListHeaderItems) headerItems.get(i)).setClicked(false);
                    Logger.debug("checked values " + ((WorkOrderListHeaderItems) headerItems.get(i)).isClicked());
                }
                ((WorkOrderListHeaderItems) headerItems.get(holder.getAdapterPosition())).setClicked(true);
                notifyDataSetChanged();

                // The "Upcoming" description is compared ignoring case and selects true for the
                // second argument. Every other tile passes false. Each tile passes its description
                // as the third argument.
                if (holder.txtItemDesc.getText().toString().equalsIgnoreCase("Upcoming")){
                    ((BookingsFragment)fragment).loadOrders(holder.headerItem.getCombinedWoStatus(),true,holder.txtItemDesc.getText().toString());
                }
                else{
                    ((BookingsFragment)fragment).loadOrders(holder.headerItem.getCombinedWoStatus(),false,holder.txtItemDesc.getText().toString());
                }


            }
        });
    }

    /**
     * The view fields are filled through the matching binding class. headerItem is set on each
     * bind and read by the click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_item)
        AppCompatTextView txtItem;
        @BindView(R.id.txt_item_desc)
        AppCompatTextView txtItemDesc;
        @BindView(R.id.parentLayout)
        LinearLayoutCompat parentLayout;
        @BindView(R.id.img_checked)
        AppCompatImageView imgChecked;
        private final View rootView;
        private WorkOrderListHeaderItems headerItem;

        private ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;

            // Binding follows super and the rootView assignment, and throws if a required view is
            // absent.
            ButterKnife.bind(this, itemView);


        }
    }
}
