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

    @BindView(2131296927)
    Toolbar toolbar;

    @BindView(2131296796)
    RecyclerView recyclerView;

    @BindView(2131296886)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * prefs and retrofit are filled by the app component in onCreate and are null before that.
     */
    PreferenceStore prefs;

    Retrofit retrofit;

    private boolean refreshing = false;

    private void loadWalletHistory() {
    }

    @Override
    protected int getLayoutId() {
        return 2131492925;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views are bound before injection and before the toolbar and refresh listener use them.
        ButterKnife.bind(this);
        ((ProviderApp) getApplication()).getAppComponent().injectWalletHistoryActivity(this);
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(2131886626));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Each pull-to-refresh sets refreshing and then starts a load; nothing here resets the
        // flag.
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
        // Only the two ids below are handled and return true; other items go to super.
        if (!(itemId == R.id.action_menu || itemId == 16908332)) {
            return super.onOptionsItemSelected(menuItem);
        }
        if (menuItem.getItemId() == 16908332) {
            finish();
        } else {
            handleMenuAction();
        }
        return true;
    }
}
