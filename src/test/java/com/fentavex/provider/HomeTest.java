/*
 * Tests for Home and helpers that other test classes use to reach its lists. page() and fragment()
 * find a tab's fragment by type. rows() lays a list out at a fixed size so its rows bind, then
 * reads their texts, and tap() and tapRow() click bound rows. search() drives the toolbar
 * SearchView. The tests cover the tabs each login type gets, the work order, estimation and
 * proposal tabs with their tiles, filters, search, refresh and row taps, and lists that get
 * answers and EventBus events while their views are detached. A test also checks that a reused row
 * clears a field the next item lacks.
 */
package com.fentavex.provider;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.fentavex.provider.activity.HomeActivity;
import com.fentavex.provider.adapter.EstimationAdapter;
import com.fentavex.provider.adapter.ProposalAdapter;
import com.fentavex.provider.activity.estimation.EstimationDetailsActivity;
import com.fentavex.provider.activity.estimation.ServicesListActivity;
import com.fentavex.provider.activity.proposal.ProposalDetailsActivity;
import com.fentavex.provider.activity.workorders.WorkorderDetailsActivity;
import com.fentavex.provider.fragments.BookingsFragment;
import com.fentavex.provider.fragments.EstimationFragment;
import com.fentavex.provider.fragments.ProposalFragment;
import com.fentavex.provider.model.DispatchSuccessful;
import com.fentavex.provider.model.EstimationListItems;
import com.fentavex.provider.model.EventMessage;
import com.fentavex.provider.model.ProposalListItems;
import com.fentavex.provider.model.WorkorderListItems;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {
    /**
     * Returns the view of the first fragment of the type; that view is null while the fragment is
     * detached, and the method throws AssertionError when no such fragment exists.
     */
    static View page(HomeActivity home, Class<? extends Fragment> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The texts of a list's rows, which must have loaded. */
    static List<String> rows(View page, int listId) {
        RecyclerView list = page.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return texts(list);
    }

    static void tap(View page, int listId, int position) {
        RecyclerView list = page.findViewById(listId);
        // Calls rows only to force layout, so that the holder at the position exists before it is
        // clicked.
        rows(page, listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Opens the tab and taps the row of its list that shows the text, once the list holds it. */
    static void tapRow(HomeActivity home, int tab, Class<? extends Fragment> type, String text) {
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(tab);
        // The condition is always true, so the call is used only for the pass waitFor makes,
        // letting the tab change take effect before its page is looked up.
        waitFor(() -> true);
        View page = page(home, type);
        // The wait joins the texts of all laid-out rows, so it passes once any row shows the text.
        waitFor(() -> String.join(" ", rows(page, R.id.recyclerView)).contains(text));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        int row = 0;
        while (!String.join(" ", texts(list.findViewHolderForAdapterPosition(row).itemView)).contains(text)) row++;
        tap(page, R.id.recyclerView, row);
    }

    private static void search(HomeActivity home, String text) {
        // Invalidating and then idling rebuilds the options menu, so the shadow's menu holds the
        // search item before it is used.
        home.invalidateOptionsMenu();
        idle();
        Menu menu = shadowOf(home).getOptionsMenu();
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery(text, false);
        idle();
    }

    private static void idle() {
        waitFor(() -> true);
    }

    @Test
    public void homeShowsTheProviderAndTheTabsOfItsLoginType() {
        HomeActivity home = signIn("ivan@solo.example", "Solo#123");
        assertEquals("Ivan's Handyman", home.getSupportActionBar().getTitle());
        ViewPager pager = home.findViewById(R.id.viewpager);
        // The solo provider's login gets three tabs and opens on the first.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        HomeActivity member = signIn("tom@brightway.example", "Member#1");
        // Signing in as a member in the same test gives a Home with only two tabs.
        assertEquals(2, ((ViewPager) member.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    @Test
    public void homeOpensWithNoStoredUser() {
        // Stores LOGIN_TYPE 6 with no signed-in user; Home must still open and build three tabs.
        prefs().edit().putInt("LOGIN_TYPE", 6).apply();
        HomeActivity home = launch(HomeActivity.class, new Intent(app(), HomeActivity.class));
        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    private static Fragment fragment(HomeActivity home, Class<? extends Fragment> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) if (type.isInstance(fragment)) return fragment;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Detaches a list from Home, as a back stack would: its view goes, the fragment stays. */
    private static void detach(HomeActivity home, Fragment list) {
        // commitNow applies the detach at once, so getView is already null when the assertion
        // runs.
        home.getSupportFragmentManager().beginTransaction().detach(list).commitNow();
        assertNull(list.getView());
    }

    private static void attach(HomeActivity home, Fragment list) {
        home.getSupportFragmentManager().beginTransaction().attach(list).commitNow();
    }

    /** Without their views the lists hear answers and events; back with new views they keep their tabs. */
    @Test
    public void listsWithoutAViewHearAnswersAndEventsAndComeBackWithTheirTabs() throws Exception {
        HomeActivity home = signIn("ivan@solo.example", "Solo#123");
        Fragment orders = fragment(home, BookingsFragment.class);
        waitFor(() -> rows(orders.getView(), R.id.recyclerHeader).contains("Upcoming"));
        // SwipeRefreshLayout offers no getter for its listener, so reflection reads the private
        // mListener field to fire a refresh directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(orders.getView().findViewById(R.id.swipeRefreshLayout))).onRefresh();
        // Detaching right after the refresh starts makes its answer arrive while the fragment has
        // no view.
        detach(home, orders);
        settle();
        attach(home, orders);
        // The header list reads each tile as its count followed by its label; after attach the
        // tiles must show the answer that came in while detached.
        assertEquals("[2, Upcoming, 0, OnGoing, 3, Past]", rows(orders.getView(), R.id.recyclerHeader).toString());
        detach(home, orders);
        // The event is posted while the list is detached; once reattached, the list must reload
        // and show its tiles again.
        EventBus.getDefault().post(new EventMessage(true));
        attach(home, orders);
        waitFor(() -> rows(orders.getView(), R.id.recyclerHeader).contains("Upcoming"));

        Fragment proposals = fragment(home, ProposalFragment.class);
        waitFor(() -> rows(proposals.getView(), R.id.recycler_header).contains("Quoted"));
        detach(home, proposals);
        attach(home, proposals);
        assertTrue(rows(proposals.getView(), R.id.recycler_header).contains("Quoted"));
        detach(home, proposals);
        // The proposal list gets the same treatment with a DispatchSuccessful event.
        EventBus.getDefault().post(new DispatchSuccessful(true));
        attach(home, proposals);
        detach(home, proposals);
        // Detaching again before settling makes the event's reload answer arrive with no view as
        // well.
        settle();
        attach(home, proposals);
        waitFor(() -> rows(proposals.getView(), R.id.recycler_header).contains("Quoted"));
    }

    /** A row bound to an item without an address, after one with, shows none of the earlier item's. */
    @Test
    public void recycledRowsShowNothingOfTheirEarlierItem() {
        HomeActivity home = signIn("ivan@solo.example", "Solo#123");
        // A bare FrameLayout serves as the parent, so holders are created and bound by hand with
        // no RecyclerView involved.
        android.widget.FrameLayout parent = new android.widget.FrameLayout(home);
        // Gson fills only the fields named in each JSON, so the second item has no address at all.
        List<EstimationListItems> estimations = Arrays.asList(new Gson().fromJson("{\"euAddress\": \"120 Pine Street\", \"eCost\": 75, \"epStatus\": 1}", EstimationListItems.class),
                new Gson().fromJson("{\"eCost\": 70, \"epStatus\": 1}", EstimationListItems.class));
        EstimationAdapter estimationAdapter = new EstimationAdapter(home, estimations, null);
        RecyclerView.ViewHolder estimation = estimationAdapter.onCreateViewHolder(parent, 0);
        estimationAdapter.onBindViewHolder(estimation, 0);
        estimationAdapter.onBindViewHolder(estimation, 1);
        // Binding the same holder to the item with an address and then to the one without must
        // leave the address text empty, not the earlier street.
        assertEquals("", ((android.widget.TextView) estimation.itemView.findViewById(R.id.txt_address)).getText().toString());

        // The two proposals differ in status and expiry too, so the second bind goes through
        // different branches of the adapter.
        List<ProposalListItems> proposals = Arrays.asList(new Gson().fromJson("{\"ppAddress\": \"120 Pine Street\", \"ppAmount\": 200, \"ppsStatus\": 1, \"ppExpiry\": \"2026-12-21 10:00\"}", ProposalListItems.class),
                new Gson().fromJson("{\"ppAmount\": 80, \"ppsStatus\": 2, \"ppExpiry\": \"2026-12-19 10:00\"}", ProposalListItems.class));
        ProposalAdapter proposalAdapter = new ProposalAdapter(home, proposals, null);
        ProposalAdapter.ViewHolder proposal = proposalAdapter.onCreateViewHolder(parent, 0);
        proposalAdapter.onBindViewHolder(proposal, 0);
        proposalAdapter.onBindViewHolder(proposal, 1);
        assertEquals("", ((android.widget.TextView) proposal.itemView.findViewById(R.id.txtAddress)).getText().toString());
    }

    @Test
    public void workOrderTilesTodaySwitchSearchRefreshAndRows() throws Exception {
        HomeActivity home = signIn("ivan@solo.example", "Solo#123");
        View page = page(home, BookingsFragment.class);
        // With the Today switch on, the list shows order 1 but not order 2.
        waitFor(() -> rows(page, R.id.recyclerView).contains("Confirmed"));
        assertEquals("[2, Upcoming, 0, OnGoing, 3, Past]", rows(page, R.id.recyclerHeader).toString());
        assertTrue(String.join(" ", rows(page, R.id.recyclerView)).contains("W00000001"));
        assertTrue(!String.join(" ", rows(page, R.id.recyclerView)).contains("W00000002"));

        ((CompoundButton) page.findViewById(R.id.switchToday)).setChecked(false);
        assertTrue(String.join(" ", rows(page, R.id.recyclerView)).contains("W00000002"));

        // Tile 2 of the header is Past; its list holds orders 3 and 7 but not order 1.
        tap(page, R.id.recyclerHeader, 2);
        waitFor(() -> rows(page, R.id.recyclerView).contains("Cancelled"));
        String past = String.join(" ", rows(page, R.id.recyclerView));
        assertTrue(past.contains("W00000003") && past.contains("W00000007") && !past.contains("W00000001"));

        // Searching "7" narrows the list to one row; the empty query below restores it.
        search(home, "7");
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        search(home, "");

        JsonObject order = server.state().workOrderJson(7);
        // Changes order 7's stored status on the server, so only a fresh load can show the change.
        order.addProperty("status", 11);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout refresh = page.findViewById(R.id.swipeRefreshLayout);
        // Puts the layout in its refreshing state before calling the listener, as a swipe would.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The wait expects a row reading Closed once the refreshed data arrives.
        waitFor(() -> rows(page, R.id.recyclerView).contains("Closed"));

        tap(page, R.id.recyclerView, 0);
        Intent details = startedActivity(home, WorkorderDetailsActivity.class);
        // Row 0 of the refreshed list opens the details of order 7, passed as a WorkorderListItems
        // extra.
        assertEquals(7, ((WorkorderListItems) details.getParcelableExtra("EXTRA_WORK_ORDER_LIST_ITEM")).getWoId().intValue());
    }

    @Test
    public void estimationTilesSearchRowsAndNewJobButton() {
        HomeActivity home = signIn("ivan@solo.example", "Solo#123");
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(1);
        View page = page(home, EstimationFragment.class);
        waitFor(() -> rows(page, R.id.recycler_header).contains("With approval"));
        // The estimation tiles read All, Estimate only and With approval, each after its count.
        assertEquals("[2, All, 1, Estimate only, 1, With approval]", rows(page, R.id.recycler_header).toString());

        tap(page, R.id.recycler_header, 2);
        idle();
        // Tile 2 (With approval) leaves one row, estimate 2.
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertTrue(rows(page, R.id.recyclerView).contains("E00000002"));

        tap(page, R.id.recycler_header, 0);
        idle();
        // Going back to tile 0 before searching "1" makes the search run over all estimates.
        search(home, "1");
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        tap(page, R.id.recyclerView, 0);
        Intent details = startedActivity(home, EstimationDetailsActivity.class);
        assertEquals(1, ((EstimationListItems) details.getParcelableExtra("EXTRA_ESTIMATION_LIST_ITEM")).geteId().intValue());
        // Takes the details intent off the queue, so the activity the fab starts is the next one
        // checked.
        shadowOf(home).getNextStartedActivity();

        View fab = home.findViewById(R.id.fab);
        assertTrue(fab.isShown());
        fab.performClick();
        assertTrue(startedActivity(home, ServicesListActivity.class) != null);
    }

    @Test
    public void proposalTilesSearchAndRows() {
        HomeActivity home = signIn("ivan@solo.example", "Solo#123");
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(2);
        View page = page(home, ProposalFragment.class);
        waitFor(() -> rows(page, R.id.recyclerView).contains("Rejected"));
        // The proposal tab shows 4 rows once its data loads.
        assertEquals(4, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        tap(page, R.id.recycler_header, 1);
        // Tile 1 leaves one row, PP0002.
        waitFor(() -> ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        assertTrue(String.join(" ", rows(page, R.id.recyclerView)).contains("PP0002"));

        search(home, "zz");
        // A query that matches no proposal empties the list.
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        search(home, "");
        // After the search is cleared, the tile 1 filter still holds, so row 0 is PP0002 and its
        // extra carries id 2.
        tap(page, R.id.recyclerView, 0);
        Intent details = startedActivity(home, ProposalDetailsActivity.class);
        assertEquals(2, ((ProposalListItems) details.getParcelableExtra("EXTRA_PROPOSAL_LIST_ITEM")).getPpId().intValue());
    }
}
