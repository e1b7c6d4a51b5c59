/*
 * Shows proposals as tappable rows and can narrow them with a text query on the proposal id. The
 * adapter works on the caller's list directly. It also keeps a separate copy, made once in the
 * constructor, from which filter rebuilds the shown list. Status names and colors come from two
 * resource arrays indexed by each proposal's status. bindItem fills a row from these arrays and
 * then wires the row's tap to the listener.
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
import com.fentavex.provider.fragments.ProposalFragment;
import com.fentavex.provider.model.ProposalListItems;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProposalAdapter extends RecyclerView.Adapter<ProposalAdapter.ViewHolder> {
    private final List<ProposalListItems> items;
    /**
     * statusTexts and statusColors must follow the same order and cover every status value; an
     * index past either end throws inside bindItem.
     */
    private String[] statusTexts;
    private int[] statusColors;
    /**
     * A snapshot of the items at construction; entries added to the caller's list afterwards are
     * dropped by the next filter call.
     */
    private List<ProposalListItems> allItems=new ArrayList<>();
    private DecimalFormat priceFormat=null;
    private final ProposalFragment.OnProposalItemClickListener listener;
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDateTime)
        AppCompatTextView txtDateTime;
        @BindView(R.id.txtAddress) TextView txtAddress;
        @BindView(R.id.txtStatus) AppCompatTextView txtStatus;
        @BindView(R.id.txtStatusText) AppCompatTextView txtStatusText;
        @BindView(R.id.parentLayout)
        LinearLayout parentLayout;
        public ProposalListItems item;
        private final View rootView;

        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }

    public ProposalAdapter(Context context, List<ProposalListItems> items, ProposalFragment.OnProposalItemClickListener listener) {
        this.items = items;
        allItems.addAll(items);
        this.listener = listener;
        statusTexts=context.getResources().getStringArray(R.array.pp_status);
        statusColors=context.getResources().getIntArray(R.array.pp_status_color);
        priceFormat = new DecimalFormat("#,###.00");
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
                .inflate(R.layout.layout_proposals_list_item, parent, false);

        return new ViewHolder(itemView);
    }

    // Filters the shown proposals by their id
    public void filter(String query) {
        // Clears the caller's list in place and refills it. An empty query restores every snapshot
        // entry. Otherwise an id matches when its decimal text contains the query, so 20 matches
        // 1205 and 320. A null query throws here.
        query = query.toLowerCase(Locale.getDefault());
        items.clear();
        if (query.length() == 0) {
            items.addAll(allItems);
        } else {
            for (ProposalListItems item : allItems) {
                if (String.valueOf(item.getPpId()).contains(query)) {
                    items.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void bindItem(final ViewHolder holder, final int position) {
        holder.item = items.get(position);
        // Cleared first, so a row that fails below shows nothing of the holder's last proposal.
        holder.txtStatusText.setText("");
        holder.txtStatus.setText("");
        holder.txtStatus.setBackgroundColor(0);
        holder.txtAddress.setText("");
        try {
            holder.txtStatusText.setVisibility(View.VISIBLE);
            holder.txtStatusText.setText(statusTexts[holder.item.getPpsStatus()]);
            holder.txtStatus.setText("$"+priceFormat.format(holder.item.getPpAmount()));
            holder.txtStatus.setBackgroundColor(statusColors[holder.item.getPpsStatus()]);
            // The replacements run in this order so three commas collapse before two:
            // X,null,null,Y becomes X,,,Y and then X Y.
            holder.txtAddress.setText(holder.item.getPpAddress().replace("null", "").replace(",,,", " ").replace(",,", " "));
            // The listener reads holder.item when tapped, so a recycled row reports the proposal
            // it shows at that moment.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null) {
                        listener.onProposalItemClicked(holder.item);
                    }
                }
            });
            // Only the expiry text before the first whitespace is shown, so a date followed by a
            // time keeps just the date.
            String date=holder.item.getPpExpiry();
            String[] dtArray=date.split("\\s+");
            holder.txtDateTime.setText(holder.item.getDisplayPpId() + " - " + dtArray[0] + " - " + holder.item.getPpSName());
        } catch (Exception ex) {
            // The fallback shows the whole expiry string; what failed stays empty. A failure before
            // the listener step leaves the holder's listener, which reads holder.item.
            ex.printStackTrace();
            holder.txtDateTime.setText(holder.item.getDisplayPpId() + " - " + holder.item.getPpExpiry() + " - " + holder.item.getPpSName());
        }
    }
}
