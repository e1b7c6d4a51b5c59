/*
 * Tests the work-order screens against the test server: opening an order, confirming, holding,
 * cancelling, adding notes, dispatching, checking in and out, and the history list. Most tests
 * sign in and open WorkorderDetailsActivity directly with the same list item a Home row passes.
 * They then press buttons, fill dialogs and poll server.state() until the order's status or fields
 * change. Server state carries over between the steps of one test, so later steps see earlier
 * changes. photo and uploadWithPhoto supply a gallery image without a picker screen.
 */
package com.fentavex.provider;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.fentavex.provider.activity.HomeActivity;
import com.fentavex.provider.activity.ImageSwipeActivity;
import com.fentavex.provider.activity.workorders.WorkorderDetailsActivity;
import com.fentavex.provider.activity.workorders.WorkorderDispatchActivity;
import com.fentavex.provider.activity.workorders.WorkorderHistoryActivity;
import com.fentavex.provider.activity.workorders.WorkorderImageUpload;
import com.fentavex.provider.activity.workorders.WorkorderSuccessActivity;
import com.fentavex.provider.model.WorkorderListItems;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WorkorderTest extends AppTest {
    /** Signs in and opens the order's details, as a tap on its row in Home does. */
    static WorkorderDetailsActivity details(String user, String password, int woId) {
        signIn(user, password);
        WorkorderListItems item = new WorkorderListItems();
        item.setWoId(woId);
        // The display id is zero-padded to eight digits: 2 becomes W00000002.
        item.setDisplayWoId(String.format("W%08d", woId));
        WorkorderDetailsActivity details = launch(WorkorderDetailsActivity.class,
                new Intent(app(), WorkorderDetailsActivity.class).putExtra("EXTRA_WORK_ORDER_LIST_ITEM", item));
        // The date of service appears only once the order has loaded, so a non-empty date is the
        // ready sign.
        waitFor(() -> ((android.widget.TextView) details.findViewById(R.id.txt_date_of_service)).length() > 0);
        return details;
    }

    static int status(int woId) {
        // The server stores status as text. It is parsed so tests compare numbers, and a
        // non-numeric value throws NumberFormatException.
        return Integer.parseInt(server.state().workOrderJson(woId).get("status").getAsString());
    }


    /** Fills the open dialog's comment, then confirms it. */
    private static void confirmDialog(String comment) {
        // Acts on the most recently shown dialog, so it must be called right after the action that
        // opens it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_comments)).setText(comment);
        dialog.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> true);
    }

    @Test
    public void opensAnOrderFromHomeWithItsDetailsNotesAndImages() {
        HomeActivity home = signIn("ivan@solo.example", "Solo#123");
        // The order list sits in Home's first fragment.
        View page = home.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> HomeTest.rows(page, R.id.recyclerView).contains("Confirmed"));
        HomeTest.tap(page, R.id.recyclerView, 0);
        WorkorderDetailsActivity details = follow(home, WorkorderDetailsActivity.class);
        waitFor(() -> screenText(details).contains("Gate code 4512"));
        String text = screenText(details);
        assertTrue(text.contains("Grace Hall") && text.contains("120 Pine Street, Springfield, IL 62701") && text.contains("2:30"));
        assertTrue(text.contains("How many bedrooms?\n2 bedrooms") && text.contains("Entry instructions?\nKey under the mat"));
        ViewGroup images = details.findViewById(R.id.linear_wo_images);
        ((ViewGroup) images.getChildAt(0)).getChildAt(0).performClick();
        Intent swipe = startedActivity(details, ImageSwipeActivity.class);
        assertEquals(1, swipe.getStringArrayListExtra("EXTRA_IMAGE_ARRAY").size());
        assertTrue(swipe.getStringArrayListExtra("EXTRA_IMAGE_ARRAY").get(0).endsWith("/images/wo-1-front.jpg"));
    }

    @Test
    public void confirmsAnUpcomingOrderThenHoldsAndResumesAnother() {
        WorkorderDetailsActivity details = details("ivan@solo.example", "Solo#123", 2);
        click(details, R.id.btn_confirm);
        // Confirming moves order 2 to status 3, and the same screen then offers Check in.
        waitFor(() -> status(2) == 3);
        waitFor(() -> screenText(details).contains("Check in"));

        WorkorderDetailsActivity ongoing = details("ana@brightway.example", "Member#2", 6);
        // btn_hold toggles: the first press moves order 6 to status 5 and shows Resume, and the
        // second brings it back to 4 and Hold.
        click(ongoing, R.id.btn_hold);
        waitFor(() -> status(6) == 5 && screenText(ongoing).contains("Resume"));
        click(ongoing, R.id.btn_hold);
        waitFor(() -> status(6) == 4 && screenText(ongoing).contains("Hold"));
    }

    @Test
    public void cancelsAsAnIndividualAndAsATeamMember() {
        WorkorderDetailsActivity details = details("ivan@solo.example", "Solo#123", 2);
        shadowOf(details).clickMenuItem(R.id.action_cancel);
        confirmDialog("The customer moved away");
        waitFor(() -> status(2) == 10);
        assertEquals("The customer moved away", server.state().workOrderJson(2).get("cancelReason").getAsString());
        // Each cancel adds one outbox entry. The count carries across this test, so the member's
        // cancel brings it to 2.
        waitFor(() -> server.state().outbox.size() == 1);

        WorkorderDetailsActivity member = details("tom@brightway.example", "Member#1", 5);
        shadowOf(member).clickMenuItem(R.id.action_cancel);
        confirmDialog("I am ill");
        // A team member's cancel returns the order to status 1 with its provider cleared to 0,
        // rather than to the individual's status 10.
        waitFor(() -> status(5) == 1);
        assertEquals(0, server.state().workOrderJson(5).get("provider").getAsInt());
        waitFor(() -> server.state().outbox.size() == 2);
    }

    @Test
    public void addsAPrivateNoteThatShowsInTheDetails() {
        WorkorderDetailsActivity details = details("ivan@solo.example", "Solo#123", 1);
        click(details, R.id.btn_add_notes);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The note dialog's type spinner uses the spn_cancel_reason id. Its two entries load after
        // the dialog opens, and position 0 is chosen.
        waitFor(() -> ((Spinner) dialog.findViewById(R.id.spn_cancel_reason)).getCount() == 2);
        ((Spinner) dialog.findViewById(R.id.spn_cancel_reason)).setSelection(0);
        confirmDialog("Customer asked for eco products");
        // The details show the chosen type's label on the line above the comment.
        waitFor(() -> screenText(details).contains("Customer request\nCustomer asked for eco products"));
    }

    @Test
    public void dispatchesAnUnassignedOrderToAFreeTeamMember() {
        WorkorderDetailsActivity details = details("carla@brightway.example", "Company#1", 4);
        click(details, R.id.btn_dispatch);
        WorkorderDispatchActivity dispatch = follow(details, WorkorderDispatchActivity.class);
        Spinner members = dispatch.findViewById(R.id.spn_provider);
        waitFor(() -> members.getCount() == 3);
        // Position 1 holds the first team member. After confirming, the order gets status 2 and
        // provider 11, and the dispatch screen finishes itself.
        assertEquals("Tom Baker", members.getItemAtPosition(1));
        members.setSelection(1);
        click(dispatch, R.id.btn_confirm);
        waitFor(() -> status(4) == 2);
        assertEquals(11, server.state().workOrderJson(4).get("provider").getAsInt());
        waitFor(dispatch::isFinishing);
    }

    static Uri photo() throws IOException {
        // nanoTime in the name gives each call its own file, so photos taken in the same test
        // don't overwrite each other.
        File file = new File(app().getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 20 by 20 bitmap compressed to PNG is enough to give the screens a readable image
            // file.
            android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Adds a photo from the gallery on the upload screen, then presses its main button. */
    static void uploadWithPhoto(WorkorderImageUpload upload) throws IOException {
        click(upload, R.id.imgCamera);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        Intent chooser = shadowOf(upload).getNextStartedActivityForResult().intent;
        shadowOf(upload).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo()));
        // One thumbnail in the container shows that the picked photo was taken in.
        waitFor(() -> ((ViewGroup) upload.findViewById(R.id.img_container)).getChildCount() == 1);
        // btn_check_in is the upload screen's main button for both check-in and check-out.
        click(upload, R.id.btn_check_in);
    }

    @Test
    public void checksInAndOutWithAPhotoEach() throws IOException {
        // Granted here because this test opens the upload screen, which WizardTest's @Before does
        // not cover.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WorkorderDetailsActivity details = details("ivan@solo.example", "Solo#123", 1);
        click(details, R.id.btn_confirm);
        WorkorderImageUpload checkIn = follow(details, WorkorderImageUpload.class);
        uploadWithPhoto(checkIn);
        // Check-in sets status 4 and check-out later sets 6, each storing one image under ciImages
        // or coImages.
        waitFor(() -> status(1) == 4 && checkIn.isFinishing());
        assertEquals(1, server.state().workOrderJson(1).getAsJsonArray("ciImages").size());

        // The details are opened again so they reflect the new status, and the same confirm button
        // then leads to check-out.
        WorkorderDetailsActivity ongoing = details("ivan@solo.example", "Solo#123", 1);
        assertTrue(screenText(ongoing).contains("Check-in images") && screenText(ongoing).contains("Check out"));
        click(ongoing, R.id.btn_confirm);
        WorkorderImageUpload checkOut = follow(ongoing, WorkorderImageUpload.class);
        uploadWithPhoto(checkOut);
        waitFor(() -> status(1) == 6 && checkOut.isFinishing());
        assertEquals(1, server.state().workOrderJson(1).getAsJsonArray("coImages").size());
        WorkorderSuccessActivity success = follow(checkOut, WorkorderSuccessActivity.class);
        assertTrue(screenText(success).contains("You have successfully completed this workorder : W00000001"));
    }

    @Test
    public void historyListsPastOrdersAndOpensOne() {
        HomeActivity home = signIn("ivan@solo.example", "Solo#123");
        WorkorderHistoryActivity history = launch(WorkorderHistoryActivity.class, new Intent());
        View page = history.findViewById(android.R.id.content);
        waitFor(() -> HomeTest.rows(page, R.id.recyclerView).contains("Cancelled"));
        // The history lists three past orders. Tapping row 0 must open the details for order 7,
        // passed as the list item extra.
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        HomeTest.tap(page, R.id.recyclerView, 0);
        Intent opened = startedActivity(history, WorkorderDetailsActivity.class);
        assertEquals(7, ((WorkorderListItems) opened.getParcelableExtra("EXTRA_WORK_ORDER_LIST_ITEM")).getWoId().intValue());
    }
}
