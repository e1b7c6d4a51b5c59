/*
 * Loads the provider's or team's estimates, builds status tiles in a horizontal list above them,
 * and shows the estimates in a vertical list. showTiles counts the tiles, and tileStatuses records
 * which status each tile after "All" stands for; a tile tap arrives as an EventMessage on the
 * EventBus, and onTileSelected rebuilds the list for that status. The loaded estimations outlive
 * the view, so a new view reuses them instead of reloading. The host activity must implement
 * OnWorkOrderListItemInteraction and is passed to each EstimationAdapter.
 */
package com.fentavex.provider.fragments;

import app.ui.PreferenceStore;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.adapter.EstimationAdapter;
import com.fentavex.provider.adapter.EstimationListHeaderAdapter;
import com.fentavex.provider.model.EstimationList;
import com.fentavex.provider.model.EstimationListHeaderItems;
import com.fentavex.provider.model.EstimationListItems;
import com.fentavex.provider.model.EventMessage;
import com.fentavex.provider.view.GridRecyclerView;

import net.ellazo.ProviderApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import app.form.SpacingItemDecoration;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import util.ApiErrorParser;
import util.DimensionHelper;

/**
 * Lists the provider's estimates under status tiles: the first tile shows all of them, each other
 * tile those of one status. Team members (login type 8) see the team's list. The search filters
 * the shown list by estimate id.
 */
public class EstimationFragment extends Fragment {
    /**
     * Set by the app component in onAttach, before any view is created or a load starts.
     */
    Retrofit serviceFactory;
    PreferenceStore prefs;
    private RecyclerView recyclerHeader;
    private GridRecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar progressBar;
    private AppCompatTextView txtNoDataFound;
    private OnWorkOrderListItemInteraction listener;
    /**
     * Null until the first successful load; after that never null, since a missing list is stored
     * as empty.
     */
    private List<EstimationListItems> estimations;
    /** The epStatus of each tile after the first, in tile order. */
    private final List<Integer> tileStatuses = new ArrayList<>();
    /**
     * The adapter currently shown; the search filters only this one, and it is replaced each time
     * the list is rebuilt.
     */
    private EstimationAdapter adapter;

    private final SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false lets the SearchView handle submit itself; filtering already happens
            // on each change.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Ignored until the first list has been shown and an adapter exists.
            if (adapter != null) adapter.filter(newText);
            return false;
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered while attached so tile taps reach onTileSelected; onDetach unregisters it.
        EventBus.getDefault().register(this);
        ((ProviderApp) context.getApplicationContext()).getAppComponent().injectEstimationFragment(this);
        // Fails fast when the host cannot receive estimate taps.
        if (!(context instanceof OnWorkOrderListItemInteraction)) {
            throw new RuntimeException(context.toString() + " must implement OnWorkOrderListItemInteraction");
        }
        listener = (OnWorkOrderListItemInteraction) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQueryHint(getString(R.string.search_estimations));
        searchView.setOnQueryTextListener(queryListener);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_estimation, container, false);
        recyclerHeader = view.findViewById(R.id.recycler_header);
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        progressBar = view.findViewById(R.id.progressbar);
        txtNoDataFound = view.findViewById(R.id.txt_no_data_found);
        setupRecyclerView(recyclerView, LinearLayoutManager.VERTICAL);
        setupRecyclerView(recyclerHeader, LinearLayoutManager.HORIZONTAL);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadEstimations();
            }
        });
        // A recreated view, as when the fragment returns from the back stack, reuses the loaded
        // list; only the first view loads from the server.
        if (estimations != null) showTiles();
        else loadEstimations();
        return view;
    }

    private void setupRecyclerView(RecyclerView list, int orientation) {
        list.setLayoutManager(new LinearLayoutManager(getActivity(), orientation, false));
        int space = (int) DimensionHelper.convertDimension((int) getResources().getDimension(R.dimen.spacing_small));
        list.addItemDecoration(new SpacingItemDecoration(space));
    }

    private void loadEstimations() {
        // During a pull-to-refresh the swipe spinner already shows, so the progress bar is shown
        // only for other loads.
        if (!swipeRefreshLayout.isRefreshing()) progressBar.setVisibility(View.VISIBLE);
        ProviderApi api = serviceFactory.create(ProviderApi.class);
        String token = prefs.getString("AUTH_TOKEN", "");
        String timezone = TimeZone.getDefault().getID();
        // LOGIN_TYPE 8 picks the team endpoint; any other value, or none stored, picks the
        // provider's own list.
        Call<EstimationList> call = prefs.getInt("LOGIN_TYPE", 0) == 8
                ? api.getEstimationListTeam(token, timezone) : api.getEstimationList(token, timezone);
        call.enqueue(new Callback<EstimationList>() {
            @Override
            public void onFailure(Call<EstimationList> call, Throwable t) {
                // A network failure only stops the spinners; the previous list stays on screen.
                stopProgress();
            }

            @Override
            public void onResponse(Call<EstimationList> call, Response<EstimationList> response) {
                stopProgress();
                if (response.isSuccessful() && response.body() != null) {
                    estimations = response.body().getEstimationList();
                    if (estimations == null) estimations = new ArrayList<>();
                    showTiles();
                } else if (!response.isSuccessful() && getActivity() != null) {
                    Toast.makeText(getActivity(), ApiErrorParser.parse(response, serviceFactory).message(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void stopProgress() {
        if (swipeRefreshLayout == null) return;
        swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }

    /** Builds the tiles from the loaded list, then shows all of it. */
    private void showTiles() {
        String[] names = getResources().getStringArray(R.array.estimation_status);
        int[] colors = getResources().getIntArray(R.array.estimation_status_color);
        List<EstimationListHeaderItems> tiles = new ArrayList<>();
        // The first tile counts every estimate and takes the first color.
        tiles.add(new EstimationListHeaderItems(getString(R.string.all), String.valueOf(estimations.size()), colors[0]));
        tileStatuses.clear();
        for (EstimationListItems item : estimations) {
            Integer status = item.getEpStatus();
            // Estimates without a status appear only under the first tile; each status gets one
            // tile, in the order it first occurs.
            if (status == null || tileStatuses.contains(status)) continue;
            tileStatuses.add(status);
            int count = 0;
            for (EstimationListItems other : estimations) if (status.equals(other.getEpStatus())) count++;
            // With statuses [2, 0, 2] the tiles are All 3, names[2] 2 and names[0] 1, and
            // tileStatuses becomes [2, 0]. A status past the names array is shown as its number,
            // and colors wrap around through the modulo.
            tiles.add(new EstimationListHeaderItems(status < names.length ? names[status] : String.valueOf(status),
                    String.valueOf(count), colors[status % colors.length]));
        }
        // Tiles are rebuilt on every load, and the list below always starts unfiltered on all
        // estimates.
        recyclerHeader.setAdapter(new EstimationListHeaderAdapter(getActivity(), tiles));
        showEstimations(estimations);
    }

    private void showEstimations(List<EstimationListItems> shown) {
        boolean empty = shown.isEmpty();
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        txtNoDataFound.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The adapter gets its own copy, so filtering it leaves estimations whole; search text
        // still in the box is not reapplied to the new adapter.
        adapter = new EstimationAdapter(getActivity(), new ArrayList<>(shown), listener);
        recyclerView.setAdapter(adapter);
    }

    /** A tile was tapped: the first shows every estimate, the others one status. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTileSelected(EventMessage message) {
        int position = message.getEstimatePosition();
        // Valid positions run from 0 to tileStatuses.size(), one per tile; any other, or a tap
        // before the first load, is ignored.
        if (estimations == null || recyclerView == null || position < 0 || position > tileStatuses.size()) return;
        if (position == 0) {
            showEstimations(estimations);
            return;
        }
        List<EstimationListItems> shown = new ArrayList<>();
        for (EstimationListItems item : estimations) {
            // Tile i shows status tileStatuses[i - 1]: with tileStatuses [2, 0], tile 1 shows
            // status 2 and tile 2 shows status 0.
            if (tileStatuses.get(position - 1).equals(item.getEpStatus())) shown.add(item);
        }
        showEstimations(shown);
    }

    /**
     * Implemented by the host activity: told which estimate was tapped.
     */
    public interface OnWorkOrderListItemInteraction {
        void onListItemInteraction(EstimationListItems item);
    }
}
