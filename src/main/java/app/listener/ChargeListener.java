/*
 * A delete tap passes the charge id, an edit tap the list position and item, and a saved charge
 * its amount.
 */
package app.listener;

import com.fentavex.provider.model.InvoiceChargeListItems;

/**
 * The invoice screen, told of the taps on its charges and of a charge that was saved.
 */
public interface ChargeListener {
    void showDeleteConfirm(int chargeId);

    void editCharge(int position, InvoiceChargeListItems chargeListItem);

    void onInvoiceAdded(int chargeAmount);
}
