/*
 * Builds and shows a Dialog as soon as it is constructed, filled from an existing charge when
 * editing. Save checks the required fields, works out tax and total from price, quantity and tax
 * percent, and sends either an add or an edit call to ProviderApi. On success the dialog closes
 * and the listener receives the rounded total; on any failure it stays open with a toast.
 */
package com.fentavex.provider.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import app.listener.ChargeListener;
import app.ui.PreferenceStore;

import com.fentavex.provider.R;
import com.fentavex.provider.model.ChargeType;
import com.fentavex.provider.model.InvoiceChargeListItems;
import com.fentavex.provider.model.Token;
import com.fentavex.provider.model.WorkorderDetails;

import net.ellazo.ProviderApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import util.ApiErrorParser;

/**
 * Adds a charge to the work order's invoice, or edits one: its type, item name, description,
 * unit price, quantity and tax percent. The listener hears of a saved charge.
 */
public class AddAdditionalChargeDialog {
    private final Context context;
    private final Retrofit retrofit;
    private final PreferenceStore preferences;
    private final ChargeListener listener;
    private final WorkorderDetails workOrderDetails;
    private final InvoiceChargeListItems charge;
    private final Dialog dialog;
    private final Spinner spnChargeType;
    private final EditText edtItemName, edtDescription, edtPrice, edtQuantity, edtTax;

    public AddAdditionalChargeDialog(Retrofit retrofit, PreferenceStore preferences, ChargeListener listener,
                                     WorkorderDetails workOrderDetails, boolean isEdit, InvoiceChargeListItems charge) {
        // The listener doubles as the Context, so it must be one; any other listener makes this
        // cast throw.
        this.context = (Context) listener;
        this.retrofit = retrofit;
        this.preferences = preferences;
        this.listener = listener;
        this.workOrderDetails = workOrderDetails;
        // Kept only in edit mode; save tests it for null to choose between adding and editing.
        this.charge = isEdit ? charge : null;
        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_charge);
        spnChargeType = dialog.findViewById(R.id.spn_charge_type);
        edtItemName = dialog.findViewById(R.id.edt_item_name);
        edtDescription = dialog.findViewById(R.id.edt_description);
        edtPrice = dialog.findViewById(R.id.edt_price);
        edtQuantity = dialog.findViewById(R.id.edt_quantity);
        edtTax = dialog.findViewById(R.id.edt_tax);
        List<String> names = new ArrayList<>();
        // Spinner positions follow chargeTypes() order, so a selected position indexes that list
        // directly in save.
        for (ChargeType type : chargeTypes()) names.add(type.getChargeName());
        spnChargeType.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
        if (this.charge != null) {
            for (int i = 0; i < chargeTypes().size(); i++) {
                // Preselects the type whose id, as text, equals the charge's icType; with no match
                // the spinner keeps its first entry.
                if (String.valueOf(chargeTypes().get(i).getChargeId()).equals(this.charge.getIcType())) spnChargeType.setSelection(i);
            }
            edtItemName.setText(this.charge.getIcItemName());
            edtDescription.setText(this.charge.getIcDesc());
            edtPrice.setText(String.valueOf(this.charge.getIcPrice()));
            edtQuantity.setText(String.valueOf(this.charge.getIcQty()));
            // A charge with no tax percent leaves the field empty, which save reads back as 0.
            edtTax.setText(this.charge.getIcTaxPercentage() == null ? "" : String.valueOf(this.charge.getIcTaxPercentage()));
        }
        ((Button) dialog.findViewById(R.id.btn_save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
        dialog.show();
    }

    private List<ChargeType> chargeTypes() {
        // With no charge types loaded the spinner is empty, its selected position is negative, and
        // save refuses to send.
        return workOrderDetails.getChargeType() == null ? new ArrayList<ChargeType>() : workOrderDetails.getChargeType();
    }

    /**
     * An empty field gives the default passed in: 0 for price and tax, 1 for quantity.
     */
    private static double number(EditText field, double empty) {
        String text = field.getText().toString().trim();
        return text.isEmpty() ? empty : Double.parseDouble(text);
    }

    private void save() {
        int typePosition = spnChargeType.getSelectedItemPosition();
        if (typePosition < 0 || edtItemName.getText().toString().trim().isEmpty() || edtPrice.getText().toString().trim().isEmpty()) {
            Toast.makeText(context, R.string.all_fields_required, Toast.LENGTH_SHORT).show();
            return;
        }
        double price = number(edtPrice, 0);
        // Quantity is cut to a whole number, so 2.7 becomes 2.
        int quantity = (int) number(edtQuantity, 1);
        double taxPercent = number(edtTax, 0);
        // With price 10, quantity 3 and tax 5, tax is 1.5 and total 31.5; these go out as "1.50"
        // and "31.50".
        double tax = price * quantity * taxPercent / 100;
        final double total = price * quantity + tax;
        int type = chargeTypes().get(typePosition).getChargeId();
        // Uses the invoice object's id when there is one, otherwise the invoiceId set on the
        // details, as after check-out.
        int invoiceId = workOrderDetails.getInvoice() == null ? workOrderDetails.getInvoiceId() : workOrderDetails.getInvoice().getInvId();
        String service = workOrderDetails.getWoDetail().get(0).getWoSName();
        ProviderApi api = retrofit.create(ProviderApi.class);
        String token = preferences.getString("AUTH_TOKEN", "");
        String timezone = TimeZone.getDefault().getID();
        String itemName = edtItemName.getText().toString().trim();
        String description = edtDescription.getText().toString().trim();
        // Both calls carry the same fields; editing also sends the charge's icId.
        Call<Token> call = charge == null
                ? api.addInvoiceCharge(token, timezone, type, invoiceId, itemName, service, amount(price),
                String.valueOf(quantity), amount(total), amount(tax), taxPercent, description)
                : api.editInvoiceCharge(token, timezone, type, invoiceId, itemName, service, amount(price),
                String.valueOf(quantity), amount(total), amount(tax), taxPercent, charge.getIcId(), description);
        call.enqueue(new Callback<Token>() {
            @Override
            public void onResponse(Call<Token> call, Response<Token> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    // Math.round rounds halves up, so a total of 31.5 reaches the listener as 32.
                    listener.onInvoiceAdded((int) Math.round(total));
                } else if (!response.isSuccessful()) {
                    Toast.makeText(context, ApiErrorParser.parse(response, retrofit).message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Token> call, Throwable t) {
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static String amount(double value) {
        // Two decimals with a dot, whatever the device locale: 1.5 becomes "1.50".
        return String.format(Locale.US, "%.2f", value);
    }
}
