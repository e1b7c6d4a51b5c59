/*
 * Shows the provider's proposals as a vertical list under a horizontal header of per-status
 * counts, both fetched from ProviderApi. onAttach registers for EventBus events, asks the app
 * component to inject the fragment and requires the host to take item clicks; onCreateView binds
 * views, sets up both lists and either reuses the cached proposalList or fetches it. The full-list
 * call fills the cache and builds the header; a tapped header entry comes back through
 * onStatusSelected and fetches a status-filtered list into the same cache, and populateAdapter
 * renders whichever arrived last. serviceFactory and prefs must be set before onCreateView,
 * because the first fetch uses both.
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
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.activity.HomeActivity;
import com.fentavex.provider.adapter.ProposalAdapter;
import com.fentavex.provider.adapter.ProposalHeaderAdapter;
import com.fentavex.provider.model.APIError;
import com.fentavex.provider.model.DispatchSuccessful;
import com.fentavex.provider.model.ProposalList;
import com.fentavex.provider.model.ProposalListItems;
import com.fentavex.provider.view.GridRecyclerView;

import app.form.SpacingItemDecoration;

import listener.ProposalStatusListener;

import net.ellazo.ProviderApi;

import util.ApiErrorParser;
import util.DimensionHelper;
import util.Logger;

import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ProposalFragment extends Fragment implements ProposalStatusListener {
    /**
     * Returned by ButterKnife.bind in onCreateView; unbinding in onDestroyView sets every bound
     * view field back to null.
     */
    Unbinder binder;
    Retrofit serviceFactory;
    PreferenceStore prefs;
    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;
    @BindView(R.id.nested_scrollview)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recycler_header)
    RecyclerView recyclerHeader;
    @BindView(R.id.recyclerView)
    GridRecyclerView recyclerView;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.txt_no_data_found)
    AppCompatTextView txtNoDataFound;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The host activity, set in onAttach and cleared in onDetach, and handed to each new
     * ProposalAdapter so item taps reach the host.
     */
    private OnProposalItemClickListener listener;
    /**
     * Last successful result from either the full or the status-filtered call; kept across view
     * recreation, and null means the next view must fetch.
     */
    private ProposalList proposalList;
    private ProposalAdapter adapter;
    /**
     * Built only from the full-list response, so a status-filtered result keeps the header that
     * shows the full counts.
     */
    private ProposalHeaderAdapter headerAdapter;
    /**
     * Typing filters the current adapter, which is null until the first list arrives; returning
     * false leaves the SearchView's default handling in place.
     */
    SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            if (adapter != null) {
                adapter.filter(newText);
            }
            return false;
        }
    };

    public ProposalFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered from attach to detach, so events can arrive while no view exists, which is
        // why onSuccess checks getView.
        EventBus.getDefault().register(this);
        ((ProviderApp) context.getApplicationContext()).getAppComponent().injectProposalFragment(this);
        // The host must implement the click interface, or attaching fails with a RuntimeException.
        if (context instanceof OnProposalItemClickListener) {
            listener = (OnProposalItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement onProposalListItemClicked");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_home, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Assumes menu_home contains action_search with a SearchView as its action view.
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(getString(R.string.search_proposals));
        searchView.setOnQueryTextListener(queryListener);

        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_proposals, container, false);

        binder = ButterKnife.bind(this, view);

        // The proposal list scrolls vertically and the status header horizontally.
        setupRecyclerView(recyclerView, true);
        setupRecyclerView(recyclerHeader, false);
        // Pull-to-refresh always reloads the full list, even when a status filter was being shown.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadProposals();
            }
        });
        // proposalList and headerAdapter outlive the view. A recreated view reuses the last
        // result and its header instead of fetching again.
        if (proposalList != null) {
            recyclerHeader.setAdapter(headerAdapter);
            populateAdapter();
        } else {
            loadProposals();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, so the network callbacks check getView before they
        // touch them.
        binder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
        this.listener = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                // Searching is handled by the expanded SearchView, so this branch only logs and
                // consumes the click.
                Logger.log("search selected ", "serach");
                return true;

            case R.id.action_notifications:
                if (getActivity() != null) {
                    ((HomeActivity) getActivity()).openNotifications();
                }
                return true;
            case android.R.id.home:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(DispatchSuccessful dispatchSuccessful) {
        // Delivered on the main thread, so the fetch it starts can touch views directly.
        Logger.log("onMessageEvent" + dispatchSuccessful.isSuccess());
        if (dispatchSuccessful.isSuccess()) {
            Logger.log("Inside proposal details on message event " + dispatchSuccessful.isSuccess() + " : 200");
            // Without a view the cached result is dropped, so the next view loads afresh.
            if (getView() == null) {
                proposalList = null;
                return;
            }
            loadProposals();
        }
    }

    private void loadProposals() {
        // During a pull-to-refresh the swipe spinner is already showing, so the progress bar stays
        // hidden; both callbacks hide whichever of the two indicators is showing.
        if (!swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // Sends the stored AUTH_TOKEN, or an empty string if none is stored, together with the
        // device's default time zone ID.
        serviceFactory.create(ProviderApi.class)
                .getProposalList(prefs.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID())
                .enqueue(new Callback<ProposalList>() {
                    @Override
                    public void onFailure(Call<ProposalList> call, Throwable throwable) {
                        // An answer that comes after the view is gone has nothing to show.
                        if (getView() == null) return;
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                        // A failed call only hides the indicator and logs; the previous list stays
                        // on screen.
                        Logger.log(throwable.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ProposalList> call, Response<ProposalList> apiResponse) {
                        if (getView() == null) return;
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                        if (apiResponse.isSuccessful()) {
                            if (apiResponse.body() != null) {
                                proposalList = apiResponse.body();
                                // With an empty count list the header is left as it was, with any
                                // earlier headerAdapter still attached.
                                if (proposalList.getCountByStatus().size() > 0) {
                                    headerAdapter = new ProposalHeaderAdapter(getActivity(), proposalList.getCountByStatus(),ProposalFragment.this);
                                    recyclerHeader.setAdapter(headerAdapter);
                                }
                                // populateAdapter decides between showing the list and the no-data
                                // text, so an empty body still updates the screen.
                                populateAdapter();
                            }
                        } else {
                            // Unsuccessful responses are reported only when an error body exists;
                            // it is parsed through ApiErrorParser and its message shown as a
                            // toast.
                            if (apiResponse.errorBody() != null) {
                                APIError error = ApiErrorParser.parse(apiResponse, serviceFactory);
                                Toast.makeText(getActivity(), error.message(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as loadProposals against searchProposals with the chosen status, but the header is
     * never rebuilt, so the status counts stay visible while a filtered list is shown.
     */
    private void loadProposalsByStatus(int status) {
        if (!swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        }
        serviceFactory.create(ProviderApi.class)
                .searchProposals(prefs.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID(),status)
                .enqueue(new Callback<ProposalList>() {
                    @Override
                    public void onFailure(Call<ProposalList> call, Throwable throwable) {
                        // An answer that comes after the view is gone has nothing to show.
                        if (getView() == null) return;
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                        Logger.log(throwable.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ProposalList> call, Response<ProposalList> apiResponse) {
                        if (getView() == null) return;
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                        if (apiResponse.isSuccessful()) {
                            if (apiResponse.body() != null) {
                                proposalList = apiResponse.body();

                                populateAdapter();
                                return;
                            }
                            // A successful response with no body ends silently unless an error
                            // body is present, which is then parsed and toasted.
                            if (apiResponse.errorBody() == null) {
                                return;
                            }
                            APIError error = ApiErrorParser.parse(apiResponse, serviceFactory);
                            Toast.makeText(getActivity(), error.message(), Toast.LENGTH_SHORT).show();
                        } else {
                            // Unlike loadProposals, an unsuccessful status search shows a generic
                            // message instead of parsing the error body.
                            Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Called once per list on each new view; each call adds one more SpacingItemDecoration, so it
     * depends on receiving freshly inflated RecyclerViews.
     */
    private void setupRecyclerView(RecyclerView recyclerView,boolean verticalScroll) {
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = verticalScroll? new LinearLayoutManager(getActivity()) : new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // getDimension already returns pixels; the truncated value then goes through
        // DimensionHelper.convertDimension before it is used as item spacing.
        int space = (int) getResources().getDimension(R.dimen.spacing_small);
        int verticalSpace = (int) DimensionHelper.convertDimension(space);
        recyclerView.addItemDecoration(new SpacingItemDecoration(verticalSpace));
        // The slide-in animation only plays when populateAdapter calls scheduleLayoutAnimation.
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_from_bottom);
        recyclerView.setLayoutAnimation(controller);
    }

    private void populateAdapter() {
        // Requires proposalList to be non-null. A fresh adapter is created on each call, so search
        // text typed before a reload is not applied to the new data.
        if (proposalList.getProposalList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            txtNoDataFound.setVisibility(View.GONE);
            adapter = new ProposalAdapter(getActivity(), proposalList.getProposalList(), listener);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            recyclerView.scheduleLayoutAnimation();
        } else {
            recyclerView.setVisibility(View.GONE);
            txtNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called back by the header adapter, which receives this fragment as its
     * ProposalStatusListener; the status value goes to the server unchanged.
     */
    @Override
    public void onStatusSelected(int status) {
        loadProposalsByStatus(status);
    }

    /**
     * Implemented by the host activity and passed down to ProposalAdapter, which reports taps on
     * individual proposals through it.
     */
    public interface OnProposalItemClickListener {
        void onProposalItemClicked(ProposalListItems item);
    }


}
