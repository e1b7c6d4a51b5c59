/*
 * Loads the provider's work order history from ProviderApi, using the stored AUTH_TOKEN and the
 * device's time zone ID, and shows it through a BookingsAdapter in a vertical list. The activity
 * is both the adapter's context and its row listener, so a tapped row comes back to
 * onWorkOrderItemSelected, which opens WorkorderDetailsActivity. Pull-to-refresh and onCreate both
 * call loadHistory, and each successful response replaces the adapter instead of changing the old
 * one.
 */
package com.fentavex.provider.activity.workorders;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.PreferenceStore;
import base.BaseActivity;

import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.adapter.BookingsAdapter;
import com.fentavex.provider.fragments.BookingsFragment;
import com.fentavex.provider.model.WorkOrderList;
import com.fentavex.provider.model.WorkorderListItems;
import com.fentavex.provider.view.GridRecyclerView;

import net.ellazo.ProviderApi;

import java.util.ArrayList;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import util.ApiErrorParser;

/**
 * The provider's past work orders; a row opens its details.
 */
public class WorkorderHistoryActivity extends BaseActivity implements BookingsFragment.BookingsItemListener {
    private GridRecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Filled by the app component in onCreate; loadHistory reads both fields, so they must be set
     * before it first runs.
     */
    PreferenceStore preferences;
    Retrofit serviceFactory;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_workorder_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = findViewById(R.id.recyclerView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        ((ProviderApp) getApplication()).getAppComponent().injectWorkorderHistoryActivity(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.work_order_history);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadHistory();
            }
        });
        // First load; it runs after the component injection above, which sets serviceFactory and
        // preferences.
        loadHistory();
    }

    private void loadHistory() {
        serviceFactory.create(ProviderApi.class).getWorkOrderHistory(preferences.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID())
                .enqueue(new Callback<WorkOrderList>() {
                    @Override
                    public void onResponse(Call<WorkOrderList> call, Response<WorkOrderList> response) {
                        // Ends the pull-to-refresh spinner whatever the outcome; on the first load
                        // from onCreate the spinner was not showing, so this changes nothing then.
                        swipeRefreshLayout.setRefreshing(false);
                        // A successful reply with no body falls through both branches and leaves
                        // the current list and adapter as they were.
                        if (response.isSuccessful() && response.body() != null) {
                            // A null list becomes an empty one so the adapter always gets a list;
                            // passing this activity twice makes it both the context and the row
                            // listener.
                            recyclerView.setAdapter(new BookingsAdapter(WorkorderHistoryActivity.this,
                                    response.body().getWorkOrderList() == null ? new ArrayList<WorkorderListItems>()
                                            : response.body().getWorkOrderList(), WorkorderHistoryActivity.this));
                        } else if (!response.isSuccessful()) {
                            // Shows the message ApiErrorParser reads from the error response,
                            // which it is given along with serviceFactory.
                            showMessage(ApiErrorParser.parse(response, serviceFactory).message());
                        }
                    }

                    @Override
                    public void onFailure(Call<WorkOrderList> call, Throwable t) {
                        swipeRefreshLayout.setRefreshing(false);
                        showMessage(getString(R.string.something_went_wrong));
                    }
                });
    }

    @Override
    public void onWorkOrderItemSelected(WorkorderListItems item) {
        // Hands the tapped item to the details screen under the EXTRA_WORK_ORDER_LIST_ITEM key.
        startActivity(new Intent(this, WorkorderDetailsActivity.class).putExtra("EXTRA_WORK_ORDER_LIST_ITEM", item));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
