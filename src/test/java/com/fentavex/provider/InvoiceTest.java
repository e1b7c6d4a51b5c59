/*
 * Tests for the invoice and payment of work order 3, which is checked out. invoice() opens the
 * invoice from the order's details and waits until its total is shown in dollars. The charge tests
 * fill the add and edit dialog and follow the totals it changes. The payment tests pick a payment
 * type by spinner index and confirm, then read order 3's stored status from the server's state.
 * Between runs the tests reset that status on the server, so one order can be paid several times
 * in one test. The last tests cover a payment made with no card list and dated in the afternoon,
 * and rating the job.
 */
package com.fentavex.provider;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavex.provider.activity.HomeActivity;
import com.fentavex.provider.activity.workorders.InvoiceDetailsActivity;
import com.fentavex.provider.activity.workorders.ProcessPaymentActivity;
import com.fentavex.provider.activity.workorders.WorkorderDetailsActivity;
import com.fentavex.provider.activity.workorders.WorkorderRatingActivity;
import com.fentavex.provider.activity.workorders.WorkorderSuccessActivity;
import com.fentavex.provider.model.WorkorderDetails;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InvoiceTest extends AppTest {
    /** Opens the invoice of the checked-out order 3 from its details. */
    private static InvoiceDetailsActivity invoice() {
        WorkorderDetailsActivity details = WorkorderTest.details("ivan@solo.example", "Solo#123", 3);
        details.findViewById(R.id.btn_process_payment).performClick();
        InvoiceDetailsActivity invoice = follow(details, InvoiceDetailsActivity.class);
        // The total starts with "$" only after the invoice data has loaded and been formatted.
        waitFor(() -> text(invoice, R.id.txt_total_amount).startsWith("$"));
        return invoice;
    }

    private static String text(android.app.Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    private static void fillCharge(String name, String price, String quantity, String tax) {
        // Uses the latest dialog, which is the charge dialog the preceding click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_item_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.edt_price)).setText(price);
        ((EditText) dialog.findViewById(R.id.edt_quantity)).setText(quantity);
        ((EditText) dialog.findViewById(R.id.edt_tax)).setText(tax);
        // Save takes name, price, quantity and tax from the dialog's fields.
        dialog.findViewById(R.id.btn_save).performClick();
    }

    private static View chargeRow(InvoiceDetailsActivity invoice, int position) {
        RecyclerView list = invoice.findViewById(R.id.recycler_additional_charge);
        // Lays the charge list out through HomeTest.rows so the holder at the position exists;
        // position 0 is the charge already on the invoice, so an added one is at 1.
        HomeTest.rows(invoice.findViewById(android.R.id.content), R.id.recycler_additional_charge);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsTheInvoiceWithItsChargesAndTotals() {
        InvoiceDetailsActivity invoice = invoice();
        assertEquals("$50.00", text(invoice, R.id.txt_service_amount));
        // Subtotal 70 is the 50 service amount plus 20 in charges, and the 72 total adds the 2
        // tax.
        assertEquals("$70.00", text(invoice, R.id.txt_sub_total));
        assertEquals("$2.00", text(invoice, R.id.txt_tax_anount));
        assertEquals("$72.00", text(invoice, R.id.txt_total_amount));
        // The payable amount equals the total because nothing has been paid yet.
        assertEquals("$72.00", text(invoice, R.id.txt_payable_amount));
        assertEquals("Yet to pay", text(invoice, R.id.txt_payment_status));
        assertTrue(screenText(invoice).contains("Cleaning supplies"));
    }

    @Test
    public void addsEditsAndDeletesAChargeAndTheTotalsFollow() {
        InvoiceDetailsActivity invoice = invoice();
        invoice.findViewById(R.id.txt_addtional_charge).performClick();
        // Travel at 15 times 2 with no tax adds 30, so the total goes from 72 to 102.
        fillCharge("Travel", "15", "2", "0");
        waitFor(() -> text(invoice, R.id.txt_total_amount).equals("$102.00"));

        chargeRow(invoice, 1).findViewById(R.id.icItemEdit).performClick();
        // The edit dialog opens prefilled with the charge's name.
        assertEquals("Travel", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_item_name)).getText().toString());
        // Editing to 20 times 1 with tax 10 gives 72 + 20 + 2 = 94, so the tax works out as 10
        // percent of 20.
        fillCharge("Travel", "20", "1", "10");
        waitFor(() -> text(invoice, R.id.txt_total_amount).equals("$94.00"));

        chargeRow(invoice, 1).findViewById(R.id.icItemDelete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        assertEquals("$94.00", text(invoice, R.id.txt_total_amount));
        chargeRow(invoice, 1).findViewById(R.id.icItemDelete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming removes the charge, and the total goes back to 72.
        waitFor(() -> text(invoice, R.id.txt_total_amount).equals("$72.00"));
    }

    /**
     * Opens payment from the invoice and picks a type by spinner index, as the tests use them: 1
     * saved card, 2 new card, 3 check, 4 cash.
     */
    private static ProcessPaymentActivity payment(InvoiceDetailsActivity invoice, int type) {
        invoice.findViewById(R.id.btn_next).performClick();
        ProcessPaymentActivity payment = follow(invoice, ProcessPaymentActivity.class);
        ((Spinner) payment.findViewById(R.id.spnPaymentType)).setSelection(type);
        waitFor(() -> true);
        return payment;
    }

    private static void confirm(ProcessPaymentActivity payment) {
        payment.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> true);
    }

    @Test
    public void paysByCashNowCheckLaterSavedCardAndNewCard() {
        InvoiceDetailsActivity invoice = invoice();
        ProcessPaymentActivity check = payment(invoice, 3);
        check.findViewById(R.id.radBtnPayLater).performClick();
        confirm(check);
        // A check to be paid later moves order 3 to status 7 and opens the success screen.
        waitFor(() -> WorkorderTest.status(3) == 7 && startedActivity(check, WorkorderSuccessActivity.class) != null);

        ProcessPaymentActivity card = payment(invoice(), 2);
        ((EditText) card.findViewById(R.id.edtCreditCard)).setText("4111111111111112");
        ((EditText) card.findViewById(R.id.edtCVV)).setText("123");
        ((EditText) card.findViewById(R.id.edtExpiry)).setText("12/2035");
        confirm(card);
        // This card number differs from the accepted one only in its last digit, and it is
        // rejected with the card-number message.
        waitFor(() -> screenText(card).contains("The card number is not valid."));
        ((EditText) card.findViewById(R.id.edtExpiry)).setText("01/2020");
        confirm(card);
        // An expiry date in the past is rejected with the expiry message.
        waitFor(() -> screenText(card).contains(card.getString(R.string.msg_invalid_expiry_date)));
        ((EditText) card.findViewById(R.id.edtCreditCard)).setText("4111111111111111");
        ((EditText) card.findViewById(R.id.edtExpiry)).setText("12/2035");
        confirm(card);
        // A valid card moves order 3 to status 8.
        waitFor(() -> WorkorderTest.status(3) == 8);

        // Resets order 3's stored status, so each later payment run is checked from the same
        // stored status.
        server.state().workOrderJson(3).addProperty("status", 6);
        ProcessPaymentActivity saved = payment(invoice(), 1);
        confirm(saved);
        // Confirming with a saved card and no CVV shows the message asking for the CVV.
        waitFor(() -> screenText(saved).contains(saved.getString(R.string.msg_enter_credit_card_cvv)));
        ((EditText) saved.findViewById(R.id.edtCvvExisting)).setText("321");
        confirm(saved);
        waitFor(() -> WorkorderTest.status(3) == 8);

        server.state().workOrderJson(3).addProperty("status", 6);
        ProcessPaymentActivity cash = payment(invoice(), 4);
        cash.findViewById(R.id.radBtnPayNow).performClick();
        confirm(cash);
        waitFor(() -> WorkorderTest.status(3) == 8);
        WorkorderSuccessActivity success = follow(cash, WorkorderSuccessActivity.class);
        // After paying by cash, the success screen offers a rating, and its all-bookings button
        // returns to Home.
        assertTrue(screenText(success).contains(success.getString(R.string.text_work_order_rating)));
        success.findViewById(R.id.btn_all_bookings).performClick();
        assertTrue(startedActivity(success, HomeActivity.class) != null);
    }

    /** Order 3's details come without a card list, and the afternoon's payment is dated as such. */
    @Test
    public void paysWithNoCardListInTheAfternoon() {
        // The default time zone is saved here and restored in finally, so a change made during the
        // test does not reach other tests.
        TimeZone zone = TimeZone.getDefault();
        try {
            nowAt(15);
            InvoiceDetailsActivity invoice = invoice();
            invoice.findViewById(R.id.btn_next).performClick();
            Intent next = shadowOf(invoice).getNextStartedActivity();
            ((WorkorderDetails) next.getParcelableExtra("EXTRA_WORK_ORDER_DETAILS")).setCardList(null);
            ProcessPaymentActivity cash = launch(ProcessPaymentActivity.class, next);
            ((Spinner) cash.findViewById(R.id.spnPaymentType)).setSelection(4);
            waitFor(() -> true);
            cash.findViewById(R.id.radBtnPayNow).performClick();
            confirm(cash);
            waitFor(() -> WorkorderTest.status(3) == 8);
            String date = server.state().invoiceJson(1).getAsJsonArray("payments").get(0).getAsJsonObject().get("date").getAsString();
            // The stored payment date must show the hour 15 set above.
            assertTrue(date, date.contains(" 15:"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void ratesTheJobFromTheSuccessScreenThenHomeOpens() {
        signIn("ivan@solo.example", "Solo#123");
        // Starts the success screen directly with the order id and display id, as a finished
        // payment would pass them.
        WorkorderSuccessActivity success = launch(WorkorderSuccessActivity.class, new Intent(app(), WorkorderSuccessActivity.class)
                .putExtra("EXTRA_WORK_ORDER_ID", 3).putExtra("EXTRA_WORK_ORDER_DISPLAY_ID", "W00000003"));
        success.findViewById(R.id.btn_rate_now).performClick();
        WorkorderRatingActivity rating = follow(success, WorkorderRatingActivity.class);
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) rating.findViewById(R.id.edt_comments)).setText("Tidy work");
        rating.findViewById(R.id.btnComplete).performClick();
        waitFor(() -> startedActivity(rating, HomeActivity.class) != null);
        // Completing the rating stores 4 stars and the comment on order 3, and Home opens after.
        assertEquals(4.0, server.state().workOrderJson(3).get("rating").getAsDouble(), 0);
        assertEquals("Tidy work", server.state().workOrderJson(3).get("comments").getAsString());
    }
}
