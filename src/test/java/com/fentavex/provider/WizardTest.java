/*
 * Tests the estimate and work-order wizard end to end under Robolectric. The static helpers sign
 * in, open a service form, answer it, pick or create a customer, and schedule and submit. Each
 * helper returns the next screen, so a test chains them in order. Views are found by walking the
 * content tree in layout order, so fields are addressed by type and position or by their exact
 * label. Assertions read both the screens' texts and the JSON that server.state() holds after each
 * submission, and the tests rely on the server's fixture services, customers and accounts.
 */
package com.fentavex.provider;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.fentavex.provider.activity.estimation.ChooseOptionsActivity;
import com.fentavex.provider.activity.estimation.ContactInformationActivity;
import com.fentavex.provider.activity.estimation.EstimateSuccessfulActivity;
import com.fentavex.provider.activity.estimation.EstimationDetailsActivity;
import com.fentavex.provider.activity.estimation.ServiceReviewActivity;
import com.fentavex.provider.activity.estimation.ScheduleAppoinmentActivity;
import com.fentavex.provider.activity.estimation.ServiceFormActivity;
import com.fentavex.provider.activity.estimation.ServicesListActivity;
import com.fentavex.provider.activity.workorders.WorkorderSuccessActivity;
import com.fentavex.provider.model.ServiceFormSubmission;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WizardTest extends AppTest {
    /**
     * Runs before every test, so the photo steps in answer run with camera and storage permissions
     * already held.
     */
    @Before
    public void grant() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Collects every view of the given type depth first: the root before its children, and
     * children in index order. So get(0) is the first match in layout order. The result is an
     * empty list when nothing matches, and the unchecked cast only ever follows a passing
     * isInstance check.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add((T) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /**
     * Returns the first view of the type whose whole text equals the given text exactly, and only
     * TextView subclasses can match. On no match, the AssertionError lists the visible texts to
     * show what was there instead.
     */
    static <T extends View> T withText(View root, Class<T> type, String text) {
        for (T view : views(root, type)) if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        throw new AssertionError("no " + text + " in " + texts(root));
    }


    /** Signs in and opens House Cleaning's form from the services list. */
    static ServiceFormActivity form(String user, String password) {
        signIn(user, password);
        ServicesListActivity services = launch(ServicesListActivity.class, new Intent());
        View page = services.findViewById(android.R.id.content);
        // Waits for House Cleaning to be listed and then taps row 0, so this relies on that
        // service being the first row.
        waitFor(() -> HomeTest.rows(page, R.id.recycler_list).contains("House Cleaning"));
        HomeTest.tap(page, R.id.recycler_list, 0);
        ServiceFormActivity form = follow(services, ServiceFormActivity.class);
        // The form's questions are built after the screen opens, and the first radio button
        // appearing is taken as the sign that they are in place.
        waitFor(() -> !views(form.findViewById(android.R.id.content), RadioButton.class).isEmpty());
        return form;
    }

    /** Answers the gallery picker that the screen opened with a photo, then runs the crop that follows. */
    static void pickPhotoAndCrop(Activity screen) throws Exception {
        // Each getNextStartedActivityForResult call takes the next started request in order. The
        // first is the gallery chooser; the second is the crop request the screen starts once it
        // has the photo.
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(WorkorderTest.photo()));
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        // The crop screen is built and set up from the screen's own request. Whatever result code
        // and intent it leaves are handed back unchanged, so the form handles an actual crop
        // result.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** Answers every question of the form, one of each input type, and adds a photo from the gallery. */
    static ChooseOptionsActivity answer(ServiceFormActivity form) throws Exception {
        View questions = form.findViewById(android.R.id.content);
        // Selects position 2 of the first spinner. The hours, minutes and price asserted later
        // follow from all these answers together.
        views(questions, Spinner.class).get(0).setSelection(2);
        withText(questions, RadioButton.class, "Deep").performClick();
        // Choosing Deep can add nested questions, so pending work runs before the next labels are
        // looked up.
        waitFor(() -> true);
        withText(questions, RadioButton.class, "Yes").performClick();
        withText(questions, CheckBox.class, "Oven").performClick();
        withText(questions, RadioButton.class, "Tile").performClick();
        withText(questions, CheckBox.class, "Dog").performClick();
        views(questions, EditText.class).get(0).setText("Ring twice");
        views(questions, EditText.class).get(1).setText("Back door");
        // The second field is cleared after being typed into. The first test checks that the
        // submission holds the first field's text but not the cleared one.
        views(questions, EditText.class).get(1).setText("");
        waitFor(() -> true);
        click(form, R.id.btnGallery);
        pickPhotoAndCrop(form);
        waitFor(() -> true);
        while (shadowOf(form).getNextStartedActivity() != null) ;
        click(form, R.id.btnNext);
        return follow(form, ChooseOptionsActivity.class);
    }

    /** Picks Grace Hall from the customers that the e-mail field suggests, with her saved address. */
    static <T extends Activity> T knownCustomer(ContactInformationActivity contact, Class<T> next) {
        pickGrace(contact);
        click(contact, R.id.btnProceed);
        return follow(contact, next);
    }

    /** Picks Grace Hall and her saved address; returns the e-mail field. */
    private static AutoCompleteTextView pickGrace(ContactInformationActivity contact) {
        AutoCompleteTextView email = contact.findViewById(R.id.edtEmailAddress);
        // The e-mail field's suggestions load after the screen opens, and its adapter appearing is
        // the sign that they are in.
        waitFor(() -> email.getAdapter() != null);
        email.setText("grace@mail.example");
        // The item-click listener is called directly for position 0, the first suggestion, with
        // null parent and view, in place of tapping a dropdown row.
        email.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Spinner addresses = contact.findViewById(R.id.spnAddress);
        // Picking the customer fills the address spinner. Two entries are awaited and the second
        // is chosen, which is the saved address.
        waitFor(() -> addresses.getCount() == 2);
        addresses.setSelection(1);
        waitFor(() -> true);
        // The e-mail field is returned so a test can pick another customer on the same screen.
        return email;
    }

    /** A new customer, whose address is picked from the suggestions for what was typed. */
    private static <T extends Activity> T newCustomer(ContactInformationActivity contact, Class<T> next) {
        ((EditText) contact.findViewById(R.id.edtFirstName)).setText("Nora");
        ((EditText) contact.findViewById(R.id.edtLastName)).setText("Quinn");
        ((EditText) contact.findViewById(R.id.edtEmailAddress)).setText("nora@mail.example");
        ((EditText) contact.findViewById(R.id.edtPhoneNumber)).setText("5550300300");
        AutoCompleteTextView address = contact.findViewById(R.id.edtAddress);
        address.setText("300 Ma");
        // Typing part of a street makes the field offer suggestions. The test waits for exactly
        // one, picks it, and then waits for the zip code to be filled from it.
        waitFor(() -> address.getAdapter() != null && address.getAdapter().getCount() == 1);
        address.getOnItemClickListener().onItemClick(null, null, 0, 0);
        waitFor(() -> ((EditText) contact.findViewById(R.id.edtZipcode)).length() > 0);
        click(contact, R.id.btnProceed);
        return follow(contact, next);
    }

    /** Picks the date two days on through the date field's picker, then the first free slot. */
    static void pickDate(Activity screen, int dateField, int slots) {
        click(screen, dateField);
        // Calendar.add carries over month and year ends. For example, the 30th of a 31-day month
        // plus two days becomes the 1st of the next month.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, like DatePickerDialog's month, so it passes unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Spinner times = screen.findViewById(slots);
        // Free slots load after the date is confirmed. Position 0 is skipped and position 1 taken,
        // so at least two entries must be present before choosing.
        waitFor(() -> times.getVisibility() == View.VISIBLE && times.getCount() > 1);
        times.setSelection(1);
        waitFor(() -> true);
    }

    /** A work order of House Cleaning for the given customer, one time, paid by card. */
    private static ScheduleAppoinmentActivity workOrder(boolean known) throws Exception {
        // Always uses the solo account and the same answers, so every work order built here has
        // the same service and options.
        ChooseOptionsActivity options = answer(form("ivan@solo.example", "Solo#123"));
        click(options, R.id.btnCreateWorkOrder);
        ContactInformationActivity contact = follow(options, ContactInformationActivity.class);
        ScheduleAppoinmentActivity schedule = known ? knownCustomer(contact, ScheduleAppoinmentActivity.class)
                : newCustomer(contact, ScheduleAppoinmentActivity.class);
        ((Spinner) schedule.findViewById(R.id.spnFrequency)).setSelection(1);
        waitFor(() -> true);
        pickDate(schedule, R.id.edtDatePicker, R.id.spnAvailableTime);
        ((Spinner) schedule.findViewById(R.id.spnPayment)).setSelection(3);
        // The payment is chosen last, at position 3, which the tests later find stored as
        // paymentType 3. This pause lets the screen react before the caller fills the card fields.
        waitFor(() -> true);
        return schedule;
    }

    /** Submits the work order from its review and returns the new order's id. */
    private static int submitWorkOrder(ScheduleAppoinmentActivity schedule) {
        click(schedule, R.id.btnProceed);
        ServiceReviewActivity review = follow(schedule, ServiceReviewActivity.class);
        click(review, R.id.btn_proceed);
        WorkorderSuccessActivity success = follow(review, WorkorderSuccessActivity.class);
        // The id comes from the success screen's intent. The default 0 means it was missing, which
        // the assertion rejects.
        int woId = success.getIntent().getIntExtra("EXTRA_WORK_ORDER_ID", 0);
        // The expected label fits only single-digit ids, matching the W%08d form used elsewhere:
        // id 7 gives W00000007.
        assertTrue(screenText(success), woId > 0 && screenText(success).contains("Work Order Id : W0000000" + woId));
        // The photo upload may finish after the success screen opens, so the server is polled
        // until the order holds one image.
        waitFor(() -> server.state().workOrderJson(woId).getAsJsonArray("images").size() == 1);
        return woId;
    }

    /** The ids and photos of an estimate, as its details screen shows them. */
    private static String submitEstimate(ServiceReviewActivity review) {
        click(review, R.id.btn_proceed);
        EstimateSuccessfulActivity success = follow(review, EstimateSuccessfulActivity.class);
        int eId = success.getIntent().getIntExtra("EXTRA_ESTIMATE_ID", 0);
        // As with work orders, the server is polled until the estimate's single image has arrived.
        waitFor(() -> server.state().estimateJson(eId).getAsJsonArray("images").size() == 1);
        click(success, R.id.btnAllBookings);
        EstimationDetailsActivity details = follow(success, EstimationDetailsActivity.class);
        // The details load their images after opening. The text is read only once an image view is
        // in place, so the returned string reflects the loaded screen.
        waitFor(() -> ((ViewGroup) details.findViewById(R.id.image_container)).getChildCount() > 0);
        return screenText(details);
    }

    @Test
    public void answersTheFormWithAPhotoAndRefusesAMissingRequiredAnswer() throws Exception {
        ServiceFormActivity form = form("ivan@solo.example", "Solo#123");
        click(form, R.id.btnNext);
        assertTrue(screenText(form), screenText(form).contains("Please answer all the required questions"));
        // Next with no answers must show the error and start nothing. peekNextStartedActivity
        // checks this without taking a request off the queue.
        assertTrue(shadowOf(form).peekNextStartedActivity() == null);
        ChooseOptionsActivity options = answer(form);
        // Hours 3 and minutes 45 are what the options screen derives from the answers given in
        // answer.
        assertEquals("3", ((EditText) options.findViewById(R.id.edtHours)).getText().toString());
        assertEquals("45", ((EditText) options.findViewById(R.id.edtMinutes)).getText().toString());
        String answers = ((ServiceFormSubmission) options.getIntent().getParcelableExtra("EXTRA_FORM_SUBMISSION")).getQuestions();
        assertTrue(answers, answers.contains("Ring twice") && !answers.contains("Back door"));
    }

    /** Windows' nested text question is typed into after Deep's nested question, registered before it, has gone. */
    @Test
    public void aNestedAnswerStaysWithItsQuestionWhenAnEarlierOneGoes() {
        ServiceFormActivity form = form("ivan@solo.example", "Solo#123");
        View questions = form.findViewById(android.R.id.content);
        views(questions, Spinner.class).get(0).setSelection(2);
        withText(questions, RadioButton.class, "Deep").performClick();
        waitFor(() -> true);
        // Edit fields present before Windows is ticked; removing them from the later list leaves
        // only the field Windows added.
        List<EditText> before = views(questions, EditText.class);
        withText(questions, CheckBox.class, "Windows").performClick();
        waitFor(() -> true);
        List<EditText> nested = views(questions, EditText.class);
        nested.removeAll(before);
        // Standard replaces Deep, so Deep's nested question goes away while Windows' field stays
        // on screen.
        withText(questions, RadioButton.class, "Standard").performClick();
        waitFor(() -> true);
        nested.get(0).setText("Two bay windows");
        click(form, R.id.btnNext);
        String answers = ((ServiceFormSubmission) follow(form, ChooseOptionsActivity.class).getIntent().getParcelableExtra("EXTRA_FORM_SUBMISSION")).getQuestions();
        // The typed text must still be recorded under the sub-question id named here, not shift
        // when the earlier nested question is removed.
        assertTrue(answers, answers.contains("\"sqId\":10") && answers.contains("Two bay windows"));
    }

    @Test
    public void sendsAnEstimateForAKnownCustomer() throws Exception {
        ChooseOptionsActivity options = answer(form("ivan@solo.example", "Solo#123"));
        click(options, R.id.btnEstimateOnly);
        ServiceReviewActivity review = knownCustomer(follow(options, ContactInformationActivity.class), ServiceReviewActivity.class);
        // The review opens with the price derived from the answers and options chosen.
        assertEquals("175.00", ((EditText) review.findViewById(R.id.edt_price)).getText().toString());
        assertTrue(submitEstimate(review).contains("Estimate only"));
    }

    @Test
    public void sendsAnEstimateWithApprovalForANewCustomerWithASuggestedAddress() throws Exception {
        ChooseOptionsActivity options = answer(form("ivan@solo.example", "Solo#123"));
        click(options, R.id.btnEstimateWithApproval);
        ServiceReviewActivity review = newCustomer(follow(options, ContactInformationActivity.class), ServiceReviewActivity.class);
        String details = submitEstimate(review);
        // The details must show the new customer's name, the address filled from the single
        // suggestion, and the chosen estimate option.
        assertTrue(details, details.contains("Nora Quinn") && details.contains("300 Main Street, Austin, TX 78701") && details.contains("Estimate With Approval"));
    }

    /** Grace's saved address is picked, then Henry, now with none, whose typed address keeps its zip's leading zero. */
    @Test
    public void aCustomerWithNoSavedAddressTakesTheTypedOneAsWritten() throws Exception {
        ChooseOptionsActivity options = answer(form("ivan@solo.example", "Solo#123"));
        click(options, R.id.btnEstimateOnly);
        ContactInformationActivity contact = follow(options, ContactInformationActivity.class);
        AutoCompleteTextView email = pickGrace(contact);
        // Customer 101's saved address is removed on the server before the second e-mail is
        // picked, so the screen has no saved address to offer and the typed fields must be used.
        server.state().customer(101).getAsJsonArray("addresses").remove(0);
        email.setText("henry@mail.example");
        email.getOnItemClickListener().onItemClick(null, null, 0, 0);
        settle();
        ((EditText) contact.findViewById(R.id.edtAddress)).setText("8 Elm Street");
        ((EditText) contact.findViewById(R.id.edtCity)).setText("Boston");
        ((EditText) contact.findViewById(R.id.edtState)).setText("MA");
        ((EditText) contact.findViewById(R.id.edtZipcode)).setText("02134");
        click(contact, R.id.btnProceed);
        submitEstimate(follow(contact, ServiceReviewActivity.class));
        // The zip code is read back as a string. Stored as text, 02134 keeps its leading zero,
        // where a number would have become 2134.
        assertEquals("02134", server.state().customer(101).getAsJsonArray("addresses").get(0).getAsJsonObject().get("uaZipCode").getAsString());
    }

    @Test
    public void schedulesAnAppointmentWithATeamMember() throws Exception {
        // Signs in as the company account, whose team members the team spinner lists.
        ChooseOptionsActivity options = answer(form("carla@brightway.example", "Company#1"));
        click(options, R.id.btnScheduleAppoinment);
        ScheduleAppoinmentActivity schedule = knownCustomer(follow(options, ContactInformationActivity.class), ScheduleAppoinmentActivity.class);
        Spinner team = schedule.findViewById(R.id.spnTeam);
        // Three team entries are awaited and the third is chosen.
        waitFor(() -> team.getCount() == 3);
        team.setSelection(2);
        waitFor(() -> true);
        pickDate(schedule, R.id.edtDatePicker, R.id.spnAvailableTime);
        // The chosen slot's text is kept so the estimate details can be checked for it after
        // submission.
        String slot = ((Spinner) schedule.findViewById(R.id.spnAvailableTime)).getSelectedItem().toString();
        click(schedule, R.id.btnProceed);
        ServiceReviewActivity review = follow(schedule, ServiceReviewActivity.class);
        String details = submitEstimate(review);
        assertTrue(details, details.contains("Estimate with Appointment") && details.contains(slot));
    }

    @Test
    public void createsAWorkOrderPaidByASavedCard() throws Exception {
        ScheduleAppoinmentActivity schedule = workOrder(true);
        ((EditText) schedule.findViewById(R.id.edtCVV)).setText("123");
        // With a saved card, only the CVV is filled in before submitting.
        int woId = submitWorkOrder(schedule);
        assertEquals(3, server.state().workOrderJson(woId).get("paymentType").getAsInt());
        // status is read from the server's stored order, parsed to an int, through
        // WorkorderTest.status.
        assertEquals(2, WorkorderTest.status(woId));
    }

    @Test
    public void createsAWorkOrderPaidByANewCard() throws Exception {
        ScheduleAppoinmentActivity schedule = workOrder(false);
        ((EditText) schedule.findViewById(R.id.edtCreditCard)).setText("4111111111111111");
        ((EditText) schedule.findViewById(R.id.edtExpiry)).setText("12/");
        ((EditText) schedule.findViewById(R.id.edtCVV)).setText("321");
        click(schedule, R.id.btnProceed);
        // An expiry of 12/ has no year, so Proceed must stop on the invalid-expiry message.
        assertTrue(screenText(schedule).contains(schedule.getString(R.string.str_err_invalid_exp_date)));
        ((EditText) schedule.findViewById(R.id.edtExpiry)).setText("12/2030");
        ((EditText) schedule.findViewById(R.id.edtCVV)).setText("321");
        // The expiry and CVV are both set again before the second attempt, and submitWorkOrder
        // presses Proceed again.
        int woId = submitWorkOrder(schedule);
        assertEquals(3, server.state().workOrderJson(woId).get("paymentType").getAsInt());
        // The new customer is created on the server, so the order's customer id is checked to be
        // above 101.
        assertTrue(server.state().workOrderJson(woId).get("customer").getAsInt() > 101);
    }
}
