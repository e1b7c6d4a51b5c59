/*
 * Shows the provider's work orders in a vertical list, with a horizontal row of status tabs above
 * it, fetched from ProviderApi by comma-separated status codes. loadOrders is the single fetch
 * path: it stores the status codes, today mode and selected tab in fields and sends the request
 * asynchronously. On success it caches the response in workOrderList, rebuilds the tab adapter,
 * and passes either today's items or all items to displayOrders. The first view, swipe refresh,
 * the search Snackbar retry and EventBus messages all call loadOrders, while the today switch and
 * the search filter only reshape what is already cached. The bound view fields exist only between
 * onCreateView and onDestroyView, so the network callbacks and onMessage check getView first,
 * while the cache and the tab adapter survive view recreation.
 */
package com.fentavex.provider.fragments;

import app.form.SpacingItemDecoration;
import app.ui.PreferenceStore;
import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import net.ellazo.ProviderApi;
import util.ApiErrorParser;
import util.DimensionHelper;
import util.Logger;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.activity.HomeActivity;
import com.fentavex.provider.adapter.BookingsAdapter;
import com.fentavex.provider.adapter.BookingsListHeaderAdapter;
import com.fentavex.provider.model.APIError;
import com.fentavex.provider.model.EventMessage;
import com.fentavex.provider.model.WorkOrderList;
import com.fentavex.provider.model.WorkOrderListHeaderItems;
import com.fentavex.provider.model.WorkorderListItems;
import com.fentavex.provider.view.GridRecyclerView;

import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * {@link Fragment} subclass that shows the list of work orders for the user.
 * <p/>
 * <br> Activities containing this fragment must implement the
 * {@link BookingsItemListener} interface
 * to handle interaction events when an item from the list is selected.
 */
public class BookingsFragment extends Fragment {

    private Unbinder unbinder;
    @BindView(R.id.recyclerHeader)
    RecyclerView recyclerHeader;
    @BindView(R.id.recyclerView)
    GridRecyclerView recyclerView;
    @BindView(R.id.progressBarApi)
    ProgressBar progressBar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.parentLayout)
    RelativeLayout parentLayout;
    @BindView(R.id.txtNoDataFound)
    AppCompatTextView txtNoDataFound;
    @BindView(R.id.switchToday)
    Switch switchToday;
    /**
     * Adapter of the visible list, replaced by every displayOrders call that has items; the search
     * listener treats null as nothing loaded yet.
     */
    private BookingsAdapter adapter;
    @Inject
    Retrofit serviceFactory;
    @Inject
    PreferenceStore preferences;
    /**
     * Last successful response, kept across view recreation; filterTodayOrders and the switch read
     * its full list, and onMessage clears it when no view exists.
     */
    private WorkOrderList workOrderList;
    /**
     * Tab adapter built from the last response, reattached as it is when the view is recreated.
     */
    private BookingsListHeaderAdapter headerAdapter;
    /**
     * Status codes of the last request, reused by swipe refresh and onMessage; the default matches
     * the codes the Upcoming tab uses.
     */
    private String statusCodes = "2,3";
    private String selectedTab = "";
    /**
     * Today mode of the last load; it also picks the empty-list message that filterTodayOrders
     * shows.
     */
    private boolean todayOnly = true;
    private BookingsItemListener listener;
    /**
     * Each keystroke filters the current adapter by work order id, and returning false from both
     * methods leaves the SearchView's own handling in place. When no adapter exists yet, a
     * Snackbar offers RETRY, which reloads the Upcoming tab in today mode.
     */
    SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {

        @Override
        public boolean onQueryTextChange(String newText) {
            if (adapter != null) {
                adapter.filterByWoId(newText);
            } else {
                Snackbar snackBar = Snackbar.make(parentLayout, "Workorder not found", Snackbar.LENGTH_LONG);
                snackBar.setAction("RETRY", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadOrders(statusCodes, true, "Upcoming");
                    }
                });
                snackBar.show();
            }
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }
    };

    /**
     * Registers for EventBus messages and has the Retrofit and PreferenceStore fields injected
     * from the application component. It then requires the host context to implement
     * BookingsItemListener, throwing a RuntimeException otherwise.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        Logger.log("Event Registered");
        ((ProviderApp) context.getApplicationContext()).getAppComponent().injectBookingsFragment(this);

        if (!(context instanceof BookingsItemListener)) {
            throw new RuntimeException(context.toString() + " must implement OnWorkOrderListItemInteraction");
        }
        listener = (BookingsItemListener) context;
    }

    /**
     * Undoes onAttach: unregistering stops onMessage from reaching a detached fragment, and the
     * listener reference is dropped.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        Logger.log("Event Un Registered.");
        listener = null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    /**
     * The action view of action_search must be a SearchView in the menu resource, or the cast
     * throws; queryListener then receives every query change.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_booking, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) item.getActionView();
        searchView.setQueryHint(getString(R.string.search_hint));
        searchView.setOnQueryTextListener(queryListener);
        super.onCreateOptionsMenu(menu, inflater);
    }


    /**
     * Search is consumed with no further work, filter is delegated to the host cast to
     * HomeActivity, and the home arrow closes the activity; other ids go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_search:
                Logger.log("search selected ", "serach");
                return true;
            case R.id.action_filter:
                if (getActivity() != null)
                    ((HomeActivity) getActivity()).onFilterClicked();
                return true;
            case android.R.id.home:
                if (getActivity() != null)
                    getActivity().finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bookings, container, false);

        // Binding must come before any use of the @BindView fields that follow.
        unbinder = ButterKnife.bind(this, view);

        // The order list scrolls vertically and the tab strip horizontally.
        configureRecyclerViews(recyclerView, true);
        configureRecyclerViews(recyclerHeader, false);
        switchToday.setVisibility(View.VISIBLE);
        // workOrderList and headerAdapter are fragment fields and outlive the view. A recreated
        // view redraws the cached full list and its tabs without a request. Only the first view
        // triggers a load of Upcoming in today mode.
        if (workOrderList != null) {
            displayOrders(workOrderList.getWorkOrderList(), false);
            recyclerHeader.setAdapter(headerAdapter);
        } else
            loadOrders(statusCodes, true, "Upcoming");
        // Pull-to-refresh repeats the last request with the stored codes, mode and tab.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOrders(statusCodes, todayOnly, selectedTab);
            }
        });
        // Turning the switch on narrows the cached list to today's items; turning it off shows the
        // whole cached list, with the general empty message.
        switchToday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked)
                    filterTodayOrders();
                else {
                    if (workOrderList != null &&
                            workOrderList.getWorkOrderList() != null)
                        displayOrders(workOrderList.getWorkOrderList(), false);
                }
            }
        });
        return view;
    }

    /**
     * Keeps items whose start string contains today's date formatted as yyyy-MM-dd in the device's
     * default time zone, so a match needs the date in exactly that form. Locale.US keeps the
     * digits ASCII, and nothing happens when no list is cached.
     */
    private void filterTodayOrders() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar c = Calendar.getInstance();
        Date current = c.getTime();
        String todayDate = dateFormat.format(current);
        if (workOrderList != null && workOrderList.getWorkOrderList() != null) {
            List<WorkorderListItems> workOrderListItems = workOrderList.getWorkOrderList();
            List<WorkorderListItems> todayOrders = new ArrayList<>();
            for (WorkorderListItems workOrder : workOrderListItems
                    ) {
                Logger.log("todayDate : " + todayDate + " Start Date : " + workOrder.getUnFwoSStart());
                if (workOrder.getUnFwoSStart().contains(todayDate)) {
                    Logger.log("Inside if true  : " + todayDate + " ||  " + workOrder.getUnFwoSStart());
                    todayOrders.add(workOrder);
                }
            }
            // Passing todayOnly rather than true means the today message appears only in today
            // mode.
            displayOrders(todayOrders, todayOnly);
        }
    }


    /**
     * Only the view bindings are released; workOrderList and headerAdapter stay, so the next
     * onCreateView can redraw without a request.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Applied to each freshly inflated list: fixed size, a linear layout in the requested
     * orientation, item spacing, and the load_right layout animation that displayOrders replays.
     */
    private void configureRecyclerViews(RecyclerView recyclerView, boolean isVertical) {
        //set visibility
        recyclerView.setVisibility(View.VISIBLE);
        //optimize the performance  with Fixed Size
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManagerVertical;
        //set the LayoutManager
        if (isVertical) {
            linearLayoutManagerVertical = new LinearLayoutManager(getActivity());
        } else {
            linearLayoutManagerVertical = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        }

        recyclerView.setLayoutManager(linearLayoutManagerVertical);
        // The spacing_small dimension, in pixels, is truncated to int, converted by
        // DimensionHelper and truncated again.
        int spacing = (int) DimensionHelper.convertDimension((int) getResources().getDimension(R.dimen.spacing_small));
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(spacing);
        recyclerView.addItemDecoration(spacingItemDecoration);
        //set the layout animation
        LayoutAnimationController animation =
                AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.load_right);
        recyclerView.setLayoutAnimation(animation);
    }

    /**
     * Shows the items in a new BookingsAdapter wired to the host listener; for an empty list it
     * hides the list and shows a message chosen by isToday. A new adapter replaces the old one, so
     * any text typed into the search box stops filtering.
     */
    private void displayOrders(List<WorkorderListItems> workOrderList, boolean isToday) {
        if (workOrderList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            txtNoDataFound.setVisibility(View.GONE);
            adapter = new BookingsAdapter(getActivity(), workOrderList,
                    listener);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Replays the item animation each time new data is shown.
            recyclerView.scheduleLayoutAnimation();
        } else {
            recyclerView.setVisibility(View.GONE);
            txtNoDataFound.setText(isToday ? "No Work Orders Scheduled for today!" : "No Records found!");
            txtNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the work orders with the given status codes and rebuilds the header tabs,
     * highlighting the selected one.
     *
     * @param statusCode comma separated work order status codes
     */
    public void loadOrders(String statusCode, final boolean isToday, final String selectedTab) {
        // Stored before the request so swipe refresh and onMessage can repeat it.
        this.selectedTab = selectedTab;
        todayOnly = isToday;
        statusCodes = statusCode;
        // The switch is visible only in today mode and is forced on. If it was off, this fires its
        // listener, which filters the list still cached from the previous response until the new
        // one arrives.
        switchToday.setVisibility(isToday ? View.VISIBLE : View.GONE);
        switchToday.setChecked(true);

        // Pull-to-refresh already shows its own indicator, so the spinner appears only for other
        // loads.
        if (!swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        }
        ProviderApi providerApi = serviceFactory.create(ProviderApi.class);

        // Sends the stored auth token (empty if none is saved), the device time zone id and the
        // status codes; enqueue runs the call off the main thread, and Retrofit on Android
        // delivers the callbacks on the main thread.
        Call<WorkOrderList> listApiCall = providerApi.
                searchWorkOrders(preferences.getString("AUTH_TOKEN", ""),
                        TimeZone.getDefault().getID(), statusCode);
        listApiCall.enqueue(new Callback<WorkOrderList>() {

            @Override
            public void onFailure(Call<WorkOrderList> call, Throwable t) {
                // An answer that comes after the view is gone has nothing to show.
                if (getView() == null) return;
                // Stops whichever indicator this request started; a failure is only logged, so the
                // previous list stays on screen.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
                Logger.log(t.getMessage());
            }

            @Override
            public void onResponse(Call<WorkOrderList> call, Response<WorkOrderList> response) {
                if (getView() == null) return;
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    progressBar.setVisibility(View.GONE);
                }

                // A successful response with a null body only hides the indicator, and an
                // unsuccessful one with an error body is shown as a toast.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        workOrderList = response.body();
                        // Each tab carries a title, the status codes it loads, its count from the
                        // response, whether it is highlighted, and a color; selectedTab picks the
                        // highlighted one. For example, "Past" with login type 3 gives Upcoming,
                        // OnGoing and Past with Past highlighted, "Dispatch" without login type 7
                        // gives three tabs with none highlighted, and any other name gives no
                        // tabs.
                        List<WorkOrderListHeaderItems> listShortCut = new ArrayList<>();
                        int loginType = preferences.getInt("LOGIN_TYPE", -1);
                        // only login type 7 gets the Dispatch tab
                        switch (selectedTab) {
                            case "Upcoming":
                                if (loginType == 7)
                                    listShortCut.add(new WorkOrderListHeaderItems("Dispatch", "1", workOrderList.getDispatch(), false, R.color.dispatchColor));
                                listShortCut.add(new WorkOrderListHeaderItems("Upcoming", "2,3", workOrderList.getUpcoming(), true, R.color.upcomingColor));
                                listShortCut.add(new WorkOrderListHeaderItems("OnGoing", "4,5", workOrderList.getOngoing(), false, R.color.onGoingColor));
                                listShortCut.add(new WorkOrderListHeaderItems("Past", "6,7,8,9,10,11", workOrderList.getPast(), false, R.color.pastColor));

                                break;
                            case "OnGoing":
                                if (loginType == 7)
                                    listShortCut.add(new WorkOrderListHeaderItems("Dispatch", "1", workOrderList.getDispatch(), false, R.color.dispatchColor));
                                listShortCut.add(new WorkOrderListHeaderItems("Upcoming", "2,3", workOrderList.getUpcoming(), false, R.color.upcomingColor));
                                listShortCut.add(new WorkOrderListHeaderItems("OnGoing", "4,5", workOrderList.getOngoing(), true, R.color.onGoingColor));
                                listShortCut.add(new WorkOrderListHeaderItems("Past", "6,7,8,9,10,11", workOrderList.getPast(), false, R.color.pastColor));

                                break;
                            case "Past":
                                if (loginType == 7)
                                    listShortCut.add(new WorkOrderListHeaderItems("Dispatch", "1", workOrderList.getDispatch(), false, R.color.dispatchColor));
                                listShortCut.add(new WorkOrderListHeaderItems("Upcoming", "2,3", workOrderList.getUpcoming(), false, R.color.upcomingColor));
                                listShortCut.add(new WorkOrderListHeaderItems("OnGoing", "4,5", workOrderList.getOngoing(), false, R.color.onGoingColor));
                                listShortCut.add(new WorkOrderListHeaderItems("Past", "6,7,8,9,10,11", workOrderList.getPast(), true, R.color.pastColor));
                                break;
                            case "Dispatch":
                                if (loginType == 7)
                                    listShortCut.add(new WorkOrderListHeaderItems("Dispatch", "1", workOrderList.getDispatch(), true, R.color.dispatchColor));
                                listShortCut.add(new WorkOrderListHeaderItems("Upcoming", "2,3", workOrderList.getUpcoming(), false, R.color.upcomingColor));
                                listShortCut.add(new WorkOrderListHeaderItems("OnGoing", "4,5", workOrderList.getOngoing(), false, R.color.onGoingColor));
                                listShortCut.add(new WorkOrderListHeaderItems("Past", "6,7,8,9,10,11", workOrderList.getPast(), false, R.color.pastColor));
                                break;
                        }
                        // The header adapter receives this fragment as well as the tabs.
                        headerAdapter = new BookingsListHeaderAdapter(getActivity(),
                                listShortCut, BookingsFragment.this);
                        recyclerHeader.setAdapter(headerAdapter);
                        // The switch is forced on again, then today mode filters the new cache;
                        // otherwise the full list is shown with the general empty message.
                        switchToday.setChecked(true);
                        if (isToday) {
                            filterTodayOrders();
                        } else {
                            displayOrders(workOrderList.getWorkOrderList(), false);
                        }
                    }
                } else if (response.errorBody() != null) {
                    // ApiErrorParser turns the error body into an APIError, using serviceFactory,
                    // and its message is toasted.
                    APIError apiError = ApiErrorParser.parse(response, serviceFactory);
                    Toast.makeText(getActivity(), apiError.message(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Delivered on the main thread; it reloads with the current codes and today mode but
     * highlights the Upcoming tab.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage message) {
        Logger.log("onMessage Event successfull.");
        // Without a view the cached list is dropped, so the next view loads afresh.
        if (getView() == null) {
            workOrderList = null;
            return;
        }
        loadOrders(statusCodes, todayOnly, "Upcoming");
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to handle interaction events.
     */
    public interface BookingsItemListener {
        /**
         * The host must provide this in onAttach; the fragment passes it to every BookingsAdapter
         * it creates.
         */
        void onWorkOrderItemSelected(WorkorderListItems currentWorkOrderItem);
    }

}
