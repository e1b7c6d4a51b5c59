/*
 * Shows invoice charge items as rows in a RecyclerView and passes row taps to the hosting screen.
 * The adapter keeps the caller's list itself, not a copy, so that list's size drives getItemCount
 * and each bind reads the entry at its position. To change rows, the caller changes the list and
 * notifies the adapter. onCreateViewHolder inflates a row whose holder binds its views.
 * onBindViewHolder then hands the row to bindItem, which fills the text, shows or hides the
 * optional lines, and sets edit and delete taps that call back into the Context given to the
 * constructor.
 */
package com.fentavex.provider.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavex.provider.R;
import com.fentavex.provider.model.InvoiceChargeListItems;

import app.listener.ChargeListener;

import java.text.DecimalFormat;
import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.ViewHolder> {

    private final List<InvoiceChargeListItems> items;
    private Context context = null;
    /**
     * The constructor's Context, cast to ChargeListener, which receives the delete and edit taps
     * from every row.
     */
    private ChargeListener l;
    /**
     * Used for tax values whose text has a point; with this pattern 1234.5 formats as 1,234.50.
     */
    private DecimalFormat priceFormat = null;
    private CharSequence[] itemActions = {"Edit", "Delete"};
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle) AppCompatTextView txtTitle;
        @BindView(R.id.txtPrice) AppCompatTextView txtPrice;
        @BindView(R.id.txtQuantity) AppCompatTextView txtQuantity;
        @BindView(R.id.txtTax) AppCompatTextView txtTax;
        @BindView(R.id.txtChargeType) AppCompatTextView txtChargeType;
        @BindView(R.id.txtTotalPrice) AppCompatTextView txtTotalPrice;
        @BindView(R.id.icItemEdit) AppCompatImageButton icItemEdit;
        @BindView(R.id.icItemDelete) AppCompatImageButton icItemDelete;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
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
                .inflate(R.layout.layout_invoice_items, parent, false);

        return new ViewHolder(itemView);
    }

    public InvoiceAdapter(List<InvoiceChargeListItems> items, Context c) {
        this.items = items;
        this.context = c;
        // The cast makes the constructor throw ClassCastException unless the Context also
        // implements ChargeListener.
        l= (ChargeListener) c;
        priceFormat=new DecimalFormat("#,###.00");
    }

    /**
     * The steps run inside one try, so an exception partway through skips the remaining steps and
     * only prints the trace. Views not reached keep whatever this recycled holder showed for its
     * previous item.
     */
    public void bindItem(final ViewHolder holder, final int position) {

        final InvoiceChargeListItems item = items.get(position);
        try{
            holder.txtTitle.setText(item.getIcItemName());
            holder.txtPrice.setText("Unit Price: $"+new DecimalFormat("#,###.00").format(item.getIcPrice()));
            holder.txtQuantity.setText("QTY: "+item.getIcQty());
            // The tax line shows only for a non-null, non-zero value. Text containing a point,
            // such as 7.5, goes through priceFormat and shows as Tax: 7.50%. Any other text is
            // printed unchanged.
            if (item.getIcTaxPercentage()!=null && item.getIcTaxPercentage()!=0.0) {
                if(String.valueOf(item.getIcTaxPercentage()).contains(".")) {
                    holder.txtTax.setText("Tax: "+priceFormat.format(item.getIcTaxPercentage())+"%");
                } else {
                    holder.txtTax.setText("Tax: "+item.getIcTaxPercentage() + "%");
                }
                holder.txtTax.setVisibility(View.VISIBLE);
            } else {
                holder.txtTax.setVisibility(View.GONE);
            }
            // The else branch hides the line for a null or empty name, so a recycled row does not
            // keep an earlier charge type.
            if (item.getChargeName()!=null && !item.getChargeName().isEmpty()) {
                holder.txtChargeType.setVisibility(View.VISIBLE);
                holder.txtChargeType.setText("Charge Type: " + item.getChargeName());
            } else {
                holder.txtChargeType.setVisibility(View.GONE);
            }

            holder.txtTotalPrice.setText("$"+new DecimalFormat("#,###.00").format(item.getIcTotal()));

            // These listeners replace the ones set on the holder's previous bind. Delete passes
            // only the item id. Edit passes the item and the position captured at this bind.
            holder.icItemDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    l.showDeleteConfirm(item.getIcId());
                }
            });

            holder.icItemEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    l.editCharge(position,item);
                }
            });

            // Paid charges can no longer be edited or deleted
            if (item.getIcPaymentStatus()==1) {
                holder.icItemEdit.setVisibility(View.GONE);
                holder.icItemDelete.setVisibility(View.GONE);
                holder.txtTotalPrice.setTextColor(ContextCompat.getColor(context,R.color.card_payment_color));
            } else {
                holder.icItemEdit.setVisibility(View.VISIBLE);
                holder.icItemDelete.setVisibility(View.VISIBLE);
                holder.txtTotalPrice.setTextColor(ContextCompat.getColor(context,R.color.card_not_payment_color));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
