/*
 * Tests for an estimate's details and its update wizard. details() reaches estimate 2 through
 * Home's estimation tab and waits for the photo thumbnails to load. The update test walks every
 * wizard screen in turn: update, options, contact, review, success, and back to details. Other
 * tests delete stored photos through a confirmation dialog, open the update with missing or
 * unknown data, and check how nested questions are submitted. Some cases are set up by editing the
 * server's JSON through server.state() mid-test. Every photo container holds one inner ViewGroup
 * of thumbnails, and thumbnails() unwraps it.
 */
package com.fentavex.provider;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.fentavex.provider.activity.HomeActivity;
import com.fentavex.provider.activity.ImageSwipeActivity;
import com.fentavex.provider.activity.estimation.ChooseOptionsActivity;
import com.fentavex.provider.activity.estimation.ContactInformationActivity;
import com.fentavex.provider.activity.estimation.EstimateSuccessfulActivity;
import com.fentavex.provider.activity.estimation.EstimationDetailsActivity;
import com.fentavex.provider.activity.estimation.EstimationUpdateActivity;
import com.fentavex.provider.activity.estimation.ServiceReviewActivity;
import com.fentavex.provider.fragments.EstimationFragment;
import com.fentavex.provider.model.EstimationDetails;
import com.fentavex.provider.model.ServiceFormSubmission;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EstimateTest extends AppTest {

    /** Signs in as Ivan and opens estimate 2 from Home's estimation tab. */
    private static EstimationDetailsActivity details() {
        HomeActivity home = signIn("ivan@solo.example", "Solo#123");
        HomeTest.tapRow(home, 1, EstimationFragment.class, "E00000002");
        return opened(follow(home, EstimationDetailsActivity.class));
    }

    private static EstimationDetailsActivity opened(EstimationDetailsActivity details) {
        // A child in image_container means the photos have loaded; tests that click or count
        // thumbnails depend on this wait.
        waitFor(() -> ((ViewGroup) details.findViewById(R.id.image_container)).getChildCount() > 0);
        return details;
    }

    /**
     * Takes the container's first child, which holds the thumbnails; on an empty container
     * getChildAt returns null, so callers wait for children first.
     */
    private static ViewGroup thumbnails(View container) {
        return (ViewGroup) ((ViewGroup) container).getChildAt(0);
    }

    @Test
    public void opensAnEstimateWithItsAnswersAndPhotos() {
        EstimationDetailsActivity details = details();
        String text = screenText(details);
        // The check expects each answer on the line right after its question, and passes the
        // screen text as the failure message.
        assertTrue(text, text.contains("E00000002") && text.contains("Lawn size?\nLarge") && text.contains("Henry Ford"));
        // Tapping the second thumbnail must open the swipe view on item 1 of the estimate's 2
        // photos.
        thumbnails(details.findViewById(R.id.image_container)).getChildAt(1).performClick();
        ImageSwipeActivity swipe = follow(details, ImageSwipeActivity.class);
        ViewPager pager = swipe.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void updatesAnAnswerAndThePrice() {
        EstimationDetailsActivity details = details();
        click(details, R.id.btnEstimateUpdate);
        EstimationUpdateActivity update = follow(details, EstimationUpdateActivity.class);
        // The update form builds its spinners only after its data arrives, so the test waits for
        // at least one before touching them.
        waitFor(() -> !WizardTest.views(update.findViewById(android.R.id.content), Spinner.class).isEmpty());
        // Reports a user interaction, as a real tap would, before changing the first spinner to
        // its item 1.
        update.onUserInteraction();
        WizardTest.views(update.findViewById(android.R.id.content), Spinner.class).get(0).setSelection(1);
        waitFor(() -> true);
        click(update, R.id.btnProceed);
        ChooseOptionsActivity options = follow(update, ChooseOptionsActivity.class);
        // The estimate-only choice is hidden when an existing estimate is being updated.
        assertEquals(View.GONE, options.findViewById(R.id.btnEstimateOnly).getVisibility());
        click(options, R.id.btnProceed);
        ContactInformationActivity contact = follow(options, ContactInformationActivity.class);
        // The contact form comes prefilled with the customer's first name from the estimate.
        assertEquals("Henry", ((EditText) contact.findViewById(R.id.edtFirstName)).getText().toString());
        click(contact, R.id.btnProceed);
        ServiceReviewActivity review = follow(contact, ServiceReviewActivity.class);
        ((EditText) review.findViewById(R.id.edt_price)).setText("55.50");
        click(review, R.id.btn_proceed);
        EstimateSuccessfulActivity success = follow(review, EstimateSuccessfulActivity.class);
        assertTrue(screenText(success).contains("Estimate Updated"));
        click(success, R.id.btnAllBookings);
        EstimationDetailsActivity updated = follow(success, EstimationDetailsActivity.class);
        waitFor(() -> screenText(updated).contains("Lawn size?"));
        // Item 1 of the spinner shows up as the answer Small, and the screen text is the failure
        // message.
        assertTrue(screenText(updated), screenText(updated).contains("Lawn size?\nSmall") && screenText(updated).contains("$55.50"));
    }

    @Test
    public void deletesAStoredPhotoOnlyAfterConfirming() {
        EstimationDetailsActivity details = details();
        click(details, R.id.btnEstimateUpdate);
        EstimationUpdateActivity update = follow(details, EstimationUpdateActivity.class);
        ViewGroup stored = update.findViewById(R.id.linearExistingImageView);
        waitFor(() -> stored.getChildCount() > 0);
        // The first long press is answered with the negative button, so the photo must stay; the
        // second press below is confirmed.
        thumbnails(stored).getChildAt(0).performLongClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        thumbnails(stored).getChildAt(0).performLongClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A deleted thumbnail is hidden with GONE, not removed, so it keeps its index and the test
        // waits on its visibility.
        waitFor(() -> thumbnails(stored).getChildAt(0).getVisibility() == View.GONE);
        EstimationDetailsActivity reopened = opened(launch(EstimationDetailsActivity.class,
                new Intent(app(), EstimationDetailsActivity.class).putExtra("EXTRA_ESTIMATE_ID", 2)));
        ViewGroup left = thumbnails(reopened.findViewById(R.id.image_container));
        assertEquals(1, left.getChildCount());
        left.getChildAt(0).performClick();
        assertTrue(startedActivity(reopened, ImageSwipeActivity.class).getStringArrayListExtra("EXTRA_IMAGE_ARRAY").get(0).endsWith("/estimate-2-back.jpg"));

        // Removes the server's first image entry, so the next delete asks for a photo the server
        // no longer lists.
        server.state().estimateJson(2).getAsJsonArray("images").remove(0);
        thumbnails(stored).getChildAt(1).performLongClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Whatever answer that request gets, the progress indicator must not be left showing.
        assertFalse(progressShown());
    }

    @Test
    public void theUpdateOpensWithNoDetailsOrAServiceTheServerLacks() throws Exception {
        EstimationDetailsActivity details = details();
        // An update screen started with no extras at all must still open; launch returns normally.
        launch(EstimationUpdateActivity.class, new Intent(app(), EstimationUpdateActivity.class));
        click(details, R.id.btnEstimateUpdate);
        // Takes the intent the update button built without running it, so the test can edit its
        // extra before launching.
        Intent update = shadowOf(details).getNextStartedActivity();
        ((EstimationDetails) update.getParcelableExtra("EXTRA_ESTIMATION_DETAILS")).geteDetail().get(0).setESId(99);
        EstimationUpdateActivity unknown = launch(EstimationUpdateActivity.class, update);
        settle();
        assertTrue(screenText(unknown).contains(unknown.getString(R.string.general_error_msg)));
    }

    /** Estimate 1's Oven extra shows its nested question below it; a nested answer typed after an earlier
     *  nested question went keeps its question, and a text answer typed and cleared goes on empty. */
    @Test
    public void theUpdateNestsUnderACheckedExtraAndSendsAClearedAnswerEmpty() {
        HomeActivity home = signIn("ivan@solo.example", "Solo#123");
        HomeTest.tapRow(home, 1, EstimationFragment.class, "E00000001");
        EstimationDetailsActivity details = follow(home, EstimationDetailsActivity.class);
        waitFor(() -> screenText(details).contains("E00000001"));
        click(details, R.id.btnEstimateUpdate);
        EstimationUpdateActivity update = follow(details, EstimationUpdateActivity.class);
        waitFor(() -> !WizardTest.views(update.findViewById(android.R.id.content), EditText.class).isEmpty());
        View content = update.findViewById(android.R.id.content);
        String form = String.join("\n", texts(content));
        // In the form text, the Extras heading must come before the Oven size question, which
        // shows the nested question placed below its extra.
        assertTrue(form, form.indexOf("Extras") < form.indexOf("Oven size"));
        update.onUserInteraction();
        // Picking Deep changes the form before the field snapshot below; the snapshot records
        // every text field present at that point.
        WizardTest.withText(content, RadioButton.class, "Deep").performClick();
        waitFor(() -> true);
        List<EditText> before = WizardTest.views(content, EditText.class);
        WizardTest.withText(content, CheckBox.class, "Windows").performClick();
        waitFor(() -> true);
        List<EditText> nested = WizardTest.views(content, EditText.class);
        // Removing the earlier fields leaves only the ones that checking Windows added;
        // nested.get(0) is that extra's nested question.
        nested.removeAll(before);
        // Standard is picked after Windows' nested field exists, so the form changes before that
        // field is typed into.
        WizardTest.withText(content, RadioButton.class, "Standard").performClick();
        waitFor(() -> true);
        nested.get(0).setText("Two bay windows");
        before.get(0).setText("Gate code 4411");
        // Typing into the earlier field and then clearing it must send that answer empty, so the
        // typed text must not reach the submission.
        before.get(0).setText("");
        click(update, R.id.btnProceed);
        ChooseOptionsActivity options = follow(update, ChooseOptionsActivity.class);
        String questions = ((ServiceFormSubmission) options.getIntent().getParcelableExtra("EXTRA_FORM_SUBMISSION")).getQuestions();
        // The submitted questions JSON must hold a question with sqId 4 and the nested answer, and
        // must not hold the cleared text.
        assertTrue(questions, questions.contains("\"sqId\":4") && !questions.contains("Gate code") && questions.contains("Two bay windows"));
    }
}
