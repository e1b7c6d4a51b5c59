/*
 * Wallet history screen that binds a toolbar, a list and a swipe-refresh layout, then obtains its
 * PreferenceStore and Retrofit from the application's component. A pull to refresh sets the
 * refreshing flag and calls loadWalletHistory. The options menu sends the up arrow to finish and
 * the action item to handleMenuAction.
 */
package com.fentavex.provider.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

import base.BaseActivity;

public class WalletHistoryActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * prefs and retrofit stay package-visible so that WalletHistoryActivityInjector can assign
     * them directly.
     */
    PreferenceStore prefs;

    Retrofit retrofit;

    /**
     * Starts false and is set to true by the refresh listener registered in onCreate.
     */
    private boolean refreshing = false;

    private void loadWalletHistory() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_history;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
        ((ProviderApp) getApplication()).getAppComponent().injectWalletHistoryActivity(this);
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.wallet_history_title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Each pull gesture sets refreshing to true before the load method runs; the anonymous
        // listener holds a reference to this activity.
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                loadWalletHistory();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Anything other than the action item or the up arrow is left to the superclass.
        if (!(itemId == R.id.action_menu || itemId == android.R.id.home)) {
            return super.onOptionsItemSelected(menuItem);
        }
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        } else {
            // Reached only for R.id.action_menu.
            handleMenuAction();
        }
        return true;
    }
}
