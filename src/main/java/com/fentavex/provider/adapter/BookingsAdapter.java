/*
 * Shows work orders in a RecyclerView list that can be filtered by work order id. The constructor
 * keeps the caller's list as the displayed list and copies its items into a second list, which is
 * the full set. filterByWoId rebuilds the displayed list from that full set. Each row shows the
 * start and display id, a cleaned-up address, and a status name and color chosen by the status
 * index. Tapping a row passes its work order to the listener.
 */
package com.fentavex.provider.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavex.provider.R;
import com.fentavex.provider.fragments.BookingsFragment;
import com.fentavex.provider.model.WorkorderListItems;

import util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BookingsAdapter extends RecyclerView.Adapter {
    private final BookingsFragment.BookingsItemListener itemListener;
    /**
     * This is the caller's own list object, not a copy, so filtering clears and refills the
     * caller's list too.
     */
    private final List filteredItems;
    private int[] statusColors;
    private String[] statusNames;
    /**
     * Holds the items present at construction. Items added to the caller's list later are not in
     * it, so a filter only ever searches this starting set.
     */
    private List allItems = new ArrayList<>();

    public BookingsAdapter(Context context, List list, BookingsFragment.BookingsItemListener bookingsItemListener) {
        this.filteredItems = list;
        this.itemListener = bookingsItemListener;
        allItems.addAll(filteredItems);
        // Both arrays are indexed by the same status number, so entry N of each must describe the
        // same status.
        statusNames = context.getResources().getStringArray(R.array.wo_status);
        statusColors = context.getResources().getIntArray(R.array.wo_status_color);
    }

    /**
     * Matches the lowercased query as a substring of each id's text. For example, "12" keeps ids
     * 12 and 4123 but not 21. An empty query restores every item, and a null query throws at
     * toLowerCase.
     */
    public void filterByWoId(String woId) {
        String query = woId.toLowerCase(Locale.getDefault());
        filteredItems.clear();
        if (query.length() == 0) {
            filteredItems.addAll(allItems);
        } else {
            for (WorkorderListItems item : (List<WorkorderListItems>) allItems) {
                if (String.valueOf(item.getWoId()).contains(query)) {
                    filteredItems.add(item);
                }
            }
        }
        // A full refresh is used because any number of rows may have been added or removed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.filteredItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder v, int pos) {
        bindItem((ViewHolder) v, pos);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_booking_list_item, parent, false);
        return new ViewHolder(v);
    }

    public void bindItem(ViewHolder holder, final int position) {
        // Any exception, such as a null address or a status outside the arrays, is printed and the
        // row stays partly bound, with what failed left empty.
        holder.txtAddress.setText("");
        // Holders are reused, so the status text and color are reset before the try block. A row
        // whose binding fails then does not show the previous row's values.
        holder.txtStatus.setText("");
        holder.txtStatus.setBackgroundColor(0);
        try {
            holder.workorderItem = (WorkorderListItems) this.filteredItems.get(position);


            Logger.debug("holder.mItem.getWopWoStatus() : " + holder.workorderItem.getWopWoStatus());
            holder.txtDateTime.setText(holder.workorderItem.getWoSStart() + " (" + holder.workorderItem.getDisplayWoId() + ")");

            // The order of the replacements matters. "A,null,null,City" becomes "A,,,City" and
            // then "A City". Replacing ",," first would leave " ," behind.
            holder.txtAddress.setText(holder.workorderItem.getWouAddress().replace("null","").replace(",,,"," ").replace(",,"," "));


            holder.txtStatus.setText(statusNames[holder.workorderItem.getWopWoStatus()]);
            holder.txtStatus.setBackgroundColor(statusColors[holder.workorderItem.getWopWoStatus()]);
            Logger.debug("TAG","Status : "+holder.workorderItem.getWopWoStatus());

            // A new listener replaces the old one on every bind. It reads holder.workorderItem
            // only when the row is tapped, so it reports the item most recently bound to that
            // holder. A null listener makes taps do nothing.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onWorkOrderItemSelected(holder.workorderItem);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * The view fields are filled by ButterKnife.bind through the matching binding class.
     * workorderItem is set in bindItem.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.parentLayout)
        LinearLayout parentLayout;
        private final View rootView;
        @BindView(R.id.txt_date_time)
        AppCompatTextView txtDateTime;
        @BindView(R.id.txt_address)
        TextView txtAddress;
        @BindView(R.id.txt_status)
        AppCompatTextView txtStatus;
        public WorkorderListItems workorderItem;

        private ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            // This runs after super so the row view is in place. A missing or wrongly typed id
            // throws here.
            ButterKnife.bind(this, itemView);
        }
    }
}
