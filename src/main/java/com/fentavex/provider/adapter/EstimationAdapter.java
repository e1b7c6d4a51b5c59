/*
 * Lists estimations in a RecyclerView, each row showing the start time with its display id, a
 * cleaned-up address and the cost on a status colour. The constructor snapshots the given list
 * into a second list and loads the colours and cost format once. filter then refills the given
 * list, which is shared by reference, from that snapshot and redraws. Clicking a row hands its
 * bound item to the fragment's listener.
 */
package com.fentavex.provider.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavex.provider.R;
import com.fentavex.provider.fragments.EstimationFragment;
import com.fentavex.provider.model.EstimationListItems;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EstimationAdapter extends RecyclerView.Adapter {

    /**
     * The caller's own list, shown by the adapter and rewritten by filter, so filter's changes
     * also reach whoever passed it in.
     */
    private final List items;
    /**
     * Snapshot taken at construction. filter always rebuilds from it, so items added to the shared
     * list later are lost on the next filter call.
     */
    private List filteredItems = new ArrayList();
    private final EstimationFragment.OnWorkOrderListItemInteraction listener;
    private DecimalFormat costFormat;

    private int primaryColor;
    private int secondaryColor;
    private int errorColor;
    private int textColor;
    private int[] statusColors;

//    Constructor

    public EstimationAdapter(Context context,List items, EstimationFragment.OnWorkOrderListItemInteraction listener) {
        this.items = items;
        this.filteredItems.addAll(items);
        this.listener = listener;

        // Gives two decimals with grouping, e.g. 1234.5 shows as $1,234.50 once the dollar sign is
        // prepended.
        costFormat = new DecimalFormat("#,###.00");

        this.primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
        this.secondaryColor = ContextCompat.getColor(context, R.color.colorSecondary);
        this.errorColor = ContextCompat.getColor(context, R.color.colorError);
        this.textColor = ContextCompat.getColor(context, R.color.textColorWhite);
        // Indexed by each item's status number in bindEstimation.
        statusColors = context.getResources().getIntArray(R.array.estimation_status_color);

    }

    @Override
    public EstimationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_booking_list_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        bindEstimation(viewHolder,position);
    }
    public void bindEstimation(final ViewHolder holder, int position) {


        try{
            holder.item = (EstimationListItems) items.get(position);
            if(holder.item.geteSStart() == null ) {
                holder.txtDateTime.setText(holder.item.getDisplayEsId());
            }
            else{
                holder.txtDateTime.setText(holder.item.geteSStart() + " (" + holder.item.getDisplayEsId() + ")");
            }


            //         Set address
                if (holder.item.getEuAddress() != null) {
                    // The order matters, so that ",,," becomes one space rather than a space and a
                    // comma. For example, "12 Main St,null,,Springfield" becomes "12 Main St
                    // Springfield". A null address empties the text.
                    holder.txtAddress.setText(holder.item.getEuAddress().replace("null", "").replace(",,,", " ").replace(",," ," "));
                } else {
                    holder.txtAddress.setText("");
                }

            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.txtStatus.setText("$" + costFormat.format(holder.item.geteCost()));
            holder.txtStatus.setTextColor(textColor);
            // An out-of-range status throws here, after the cost text is set, and the catch then
            // paints the error colour instead.
            holder.txtStatus.setBackgroundColor(statusColors[holder.item.getEpStatus()]);


        }catch (Exception e){
            // Any failure above, including a bad cast or a bad index, ends here, and views set
            // before the failure keep their new values.
            holder.txtStatus.setBackgroundColor(errorColor);
            e.printStackTrace();
        }



        // Add on click listener
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onListItemInteraction(holder.item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void filter(String text) {
        // A null text throws NullPointerException here.
        text = text.toLowerCase(Locale.getDefault());

        items.clear();

        if(text.length() == 0){
            // Empty text restores the whole snapshot. Otherwise an item is kept when its id's
            // string form contains the text, e.g. 12 keeps ids 12, 120 and 312.
            items.addAll(filteredItems);
        } else{
            for(Object item : filteredItems){
                if(String.valueOf(((EstimationListItems)item).geteId()).contains(text)){
                    items.add(item);
                }
            }
        }

        notifyDataSetChanged();
    }

public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_date_time)
    AppCompatTextView txtDateTime;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_status)
    AppCompatTextView txtStatus;
    public EstimationListItems item;
    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;


    private final View rootView;


    private ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rootView = itemView;
    }
}



}
