/*
 * Shows the settings screen: a toolbar titled from menu_setting whose up arrow finishes the
 * activity, plus a settings menu item that hands off to handleMenuAction from the base class.
 */
package com.fentavex.provider.activity;

import base.BaseActivity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.parent_layout)
    LinearLayout parentLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar must be bound before setSupportActionBar receives it.
        ButterKnife.bind(this);
        ((ProviderApp) getApplication()).getAppComponent().injectSettingsActivity(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.menu_setting));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Both handled items return true, so the base handler does not also act on them.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_settings:
                handleMenuAction();
                return true;
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
