/*
 * Fills a RecyclerView with proposal status summary rows from a list the caller owns. The
 * constructor reads status names and colors once, from the same two resource arrays the proposal
 * list uses, and each row's status indexes both. onCreateViewHolder inflates a row whose holder
 * binds its views. onBindViewHolder passes the row to bindItem, which sets the count, status,
 * amount and tap handling.
 */
package com.fentavex.provider.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavex.provider.R;
import com.fentavex.provider.model.ProposalListHeaderItems;

import listener.ProposalStatusListener;

import java.text.DecimalFormat;
import java.util.List;

/**
 * One row per proposal status, showing that status's count and total. Tapping a row reports the
 * status to the ProposalStatusListener.
 */
public class ProposalHeaderAdapter extends RecyclerView.Adapter<ProposalHeaderAdapter.ViewHolder> {

    private final List<ProposalListHeaderItems> items;
    private Context context = null;
    private String[] statusTexts;
    private int[] statusColors;
    /**
     * Formats the total, so 980 shows as $980.00 and 12345.6 as $12,345.60.
     */
    private DecimalFormat priceFormat = null;
    /**
     * May be null; row taps then do nothing.
     */
    private ProposalStatusListener listener;
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtItem)
        AppCompatTextView txtItem;
        @BindView(R.id.txtProposalStatus)
        AppCompatTextView txtProposalStatus;
        @BindView(R.id.txtProposalAmount)
        AppCompatTextView txtProposalAmount;
        @BindView(R.id.parentLayout)
        LinearLayoutCompat parentLayout;
        private ProposalListHeaderItems item;
        private final View rootView;

        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_proposals_header_list_item, parent, false);

        return new ViewHolder(itemView);
    }

    /**
     * The list is kept by reference, so the caller updates rows by changing it and notifying the
     * adapter.
     */
    public ProposalHeaderAdapter(Context c, List<ProposalListHeaderItems> items, ProposalStatusListener listener) {
        this.items = items;
        this.context = c;
        // Both arrays are loaded only here; a status outside either array's bounds is caught in
        // bindItem.
        statusTexts=c.getResources().getStringArray(R.array.pp_status);
        statusColors=c.getResources().getIntArray(R.array.pp_status_color);
        this.priceFormat=new DecimalFormat("#,###.00");
        this.listener = listener;
    }
    /**
     * The count is written before the clearing steps inside the try, so it still shows when the
     * status lookup fails later.
     */
    public void bindItem(final ViewHolder holder, final int position) {
        holder.item = items.get(position);
        try {
            holder.txtItem.setText(String.valueOf(holder.item.getCounts()));
            // An out-of-range status throws before the amount and listener are set. The exception
            // is printed, and the status and amount stay empty.
            holder.txtProposalStatus.setText("");
            holder.txtProposalAmount.setText("");
            holder.txtProposalAmount.setBackgroundColor(0);
            holder.txtProposalStatus.setText(statusTexts[holder.item.getPpsStatus()]);
            holder.txtProposalAmount.setText("$" + priceFormat.format(holder.item.getTotal()));
            holder.txtProposalAmount.setBackgroundColor(statusColors[holder.item.getPpsStatus()]);
            // A tap reports the status read from holder.item at that moment rather than at bind
            // time, so a recycled row reports what it currently shows.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null) {
                        listener.onStatusSelected(holder.item.getPpsStatus());
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
