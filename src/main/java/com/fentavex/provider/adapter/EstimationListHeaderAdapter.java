/*
 * Shows header entries in a RecyclerView, each row with a value, a description and a background
 * colour taken from its item. Binding copies those item fields into the row's views. A tap posts
 * an EventMessage on the default EventBus, carrying the row's position.
 */
package com.fentavex.provider.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavex.provider.R;
import com.fentavex.provider.model.EstimationListHeaderItems;
import com.fentavex.provider.model.EventMessage;

import java.util.List;

import util.Logger;

public class EstimationListHeaderAdapter extends RecyclerView.Adapter {

    private final List items;
    private Context context;

    public EstimationListHeaderAdapter(Context context,List items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public EstimationListHeaderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_estimation_header_list_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        bindHeader(viewHolder,position);
    }

    public void bindHeader(final ViewHolder holder, final int position) {
        // An element that is not a header item throws ClassCastException, and nothing here catches
        // it.
        holder.item = (EstimationListHeaderItems ) items.get(position);
        holder.txtItem.setText(holder.item.getValue());
        holder.txtItemDesc.setText(holder.item.getText());
        // The value goes straight to setBackgroundColor, so it is treated as a colour int and not
        // as a resource id.
        holder.parentLayout.setBackgroundColor(holder.item.getColorcodes());

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at tap time rather than the bound position, so it follows
                // moves. It is RecyclerView.NO_POSITION (-1) if the row was removed but not yet
                // laid out.
                Logger.log("holder.getAdapterPosition() : " + holder.getAdapterPosition());
                EventBus.getDefault().post(new EventMessage(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtItem)
        TextView txtItem;
        @BindView(R.id.txtItemDesc)
        TextView txtItemDesc;
        /**
         * Set on each bind, but the click handler sends only the position.
         */
        private EstimationListHeaderItems item;
        @BindView(R.id.parent_layout)
        RelativeLayout parentLayout;

        private final View rootView;

        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }

}
