/*
 * Covers proposals opened from Home's proposal tab: the details screen, quoting through the quote
 * dialog, and dispatching an approved proposal with a team member, a date and a time slot. open
 * waits for both the details text and a non-empty status, so later reads through status see loaded
 * data. Checks use toasts, the fake server's stored proposal JSON, list rows read with HomeTest
 * helpers and the dispatch result handed back to the details screen. The German-locale test resets
 * the default locale in finally because the default locale is global to the JVM.
 */
package com.fentavex.provider;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.fentavex.provider.activity.HomeActivity;
import com.fentavex.provider.activity.proposal.ProposalDetailsActivity;
import com.fentavex.provider.activity.proposal.ProposalDispatchActivity;
import com.fentavex.provider.fragments.BookingsFragment;
import com.fentavex.provider.fragments.ProposalFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProposalTest extends AppTest {
    /** Opens the proposal with this display id from Home's proposal tab. */
    static ProposalDetailsActivity open(HomeActivity home, String displayId) {
        // Page 2 of Home must hold ProposalFragment, and the row is picked by its display id text.
        HomeTest.tapRow(home, 2, ProposalFragment.class, displayId);
        ProposalDetailsActivity details = follow(home, ProposalDetailsActivity.class);
        waitFor(() -> screenText(details).contains("Status"));
        // The status view is filled after the details load, so the wait keeps status from
        // returning an empty string.
        waitFor(() -> !((android.widget.TextView) details.findViewById(R.id.txt_estimate_status)).getText().toString().isEmpty());
        return details;
    }

    static String status(ProposalDetailsActivity details) {
        return ((android.widget.TextView) details.findViewById(R.id.txt_estimate_status)).getText().toString();
    }

    /** Opens the dispatch of the proposal and chooses Tom and a free slot two days on. */
    private static ProposalDispatchActivity dispatchWithASlot(ProposalDetailsActivity details) {
        details.findViewById(R.id.btn_dispatch).performClick();
        ProposalDispatchActivity dispatch = follow(details, ProposalDispatchActivity.class);
        Spinner team = dispatch.findViewById(R.id.spn_team);
        // A count of 3 shows the team list has loaded before position 1 is selected.
        waitFor(() -> team.getCount() == 3);
        team.setSelection(1);
        // The time spinner is passed along with the date field because its slots depend on the
        // chosen date.
        WizardTest.pickDate(dispatch, R.id.edt_date_picker, R.id.spn_available_time);
        return dispatch;
    }

    @Test
    public void opensAProposalWithItsDetailsAndStatus() {
        ProposalDetailsActivity details = open(signIn("ivan@solo.example", "Solo#123"), "PP0002");
        String text = screenText(details);
        // The summary shows hours and total as "2.0 hrs / $80.00".
        assertTrue(text, text.contains("Lawn before the party") && text.contains("Henry Ford") && text.contains("2.0 hrs / $80.00"));
        assertEquals("Quoted", status(details));
    }

    @Test
    public void sendsAQuoteWithinTheDialogsRange() {
        ProposalDetailsActivity details = open(signIn("ivan@solo.example", "Solo#123"), "PP0001");
        assertEquals("Open", status(details));
        shadowOf(details).clickMenuItem(R.id.action_quote);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_estimate_hours)).setText("0");
        ((EditText) dialog.findViewById(R.id.edt_labour)).setText("150");
        // Zero hours must be refused with the toast "Hours cannot be zero", even with a labour
        // cost filled in.
        dialog.findViewById(R.id.btn_update).performClick();
        assertEquals("Hours cannot be zero", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edt_estimate_hours)).setText("4");
        ((EditText) dialog.findViewById(R.id.edt_labour)).setText("1000000");
        // A labour cost of 1000000 is over the dialog's limit and must be refused with the
        // total_cost_should_not_greater_than message.
        dialog.findViewById(R.id.btn_update).performClick();
        assertEquals(app().getString(R.string.total_cost_should_not_greater_than), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edt_labour)).setText("150");
        ((EditText) dialog.findViewById(R.id.edt_material_cost)).setText("25.5");
        // 150 labour plus 25.5 material gives 175.50 over 4 hours; either hour format is accepted.
        dialog.findViewById(R.id.btn_update).performClick();
        waitFor(() -> status(details).equals("Quoted"));
        assertTrue(screenText(details).contains("4 hrs / $175.50") || screenText(details).contains("4.0 hrs / $175.50"));
    }

    @Test
    public void aQuoteTotalReadsTheSameWhereCommasMarkDecimals() {
        // With the German locale as default, the typed 12.5 must still reach the server as a total
        // of 12.5, read from the first quote of proposal 1, with zero delta.
        Locale.setDefault(Locale.GERMANY);
        try {
            ProposalDetailsActivity details = open(signIn("ivan@solo.example", "Solo#123"), "PP0001");
            shadowOf(details).clickMenuItem(R.id.action_quote);
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.edt_estimate_hours)).setText("2");
            ((EditText) dialog.findViewById(R.id.edt_labour)).setText("12.5");
            dialog.findViewById(R.id.btn_update).performClick();
            waitFor(() -> status(details).equals("Quoted"));
            assertEquals(12.5, server.state().proposalJson(1).getAsJsonObject("quotes").entrySet().iterator().next()
                    .getValue().getAsJsonObject().get("total").getAsDouble(), 0);
        } finally {
            // Runs even when the test fails, so later tests are not left under German formatting.
            Locale.setDefault(Locale.US);
        }
    }

    /** Carla's dispatch of PP0003 needs a team member and slots of the date now chosen. */
    @Test
    public void aDispatchWaitsForATeamMemberAndTheSlotsOfItsDate() {
        ProposalDispatchActivity dispatch = dispatchWithASlot(open(signIn("carla@brightway.example", "Company#1"), "PP0003"));
        // After a slot was picked, the server stops and a date three days on is chosen; with no
        // slots loaded for it, the time spinner must have nothing selected.
        server.stop();
        click(dispatch, R.id.edt_date_picker);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertNull(((Spinner) dispatch.findViewById(R.id.spn_available_time)).getSelectedItem());

        // Relaunching with the same intent gives a screen with no member chosen; dispatch must
        // then show ask_team and the screen must not finish.
        ProposalDispatchActivity noTeam = launch(ProposalDispatchActivity.class, dispatch.getIntent());
        settle();
        noTeam.findViewById(R.id.btn_dispatch).performClick();
        waitFor(() -> screenText(noTeam).contains(noTeam.getString(R.string.ask_team)));
        assertFalse(noTeam.isFinishing());
    }

    @Test
    public void dispatchesAnApprovedProposalToAFreeTeamMember() {
        HomeActivity home = signIn("carla@brightway.example", "Company#1");
        ProposalDetailsActivity details = open(home, "PP0003");
        assertEquals("Approved", status(details));
        ProposalDispatchActivity dispatch = dispatchWithASlot(details);
        dispatch.findViewById(R.id.btn_dispatch).performClick();
        // The dispatch screen finishes, and its result code and data are delivered to details by
        // hand, paired with the intent details started for a result.
        waitFor(dispatch::isFinishing);
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent,
                shadowOf(dispatch).getResultCode(), shadowOf(dispatch).getResultIntent());
        // After the result, both the details status and the proposal list row must read
        // Dispatched.
        waitFor(() -> status(details).equals("Dispatched"));
        View proposals = HomeTest.page(home, ProposalFragment.class);
        waitFor(() -> String.join(" ", HomeTest.rows(proposals, R.id.recyclerView)).contains("Dispatched"));

        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(0);
        waitFor(() -> true);
        // Page 0 must hold BookingsFragment; after header item 1 is tapped and loading ends,
        // W00000005 must be listed, and turning the today switch off must bring in W00005000.
        View orders = HomeTest.page(home, BookingsFragment.class);
        HomeTest.tap(orders, R.id.recyclerHeader, 1);
        waitFor(() -> orders.findViewById(R.id.progressBarApi).getVisibility() == View.GONE
                && String.join(" ", HomeTest.rows(orders, R.id.recyclerView)).contains("W00000005"));
        ((CompoundButton) orders.findViewById(R.id.switchToday)).setChecked(false);
        waitFor(() -> String.join(" ", HomeTest.rows(orders, R.id.recyclerView)).contains("W00005000"));
    }
}
