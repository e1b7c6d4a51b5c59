/*
 * Support screen that binds its toolbar and list through ButterKnife, shows a titled action bar
 * with an up arrow, and inflates a help menu whose help item and up arrow it handles itself.
 */
package com.fentavex.provider.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import base.BaseActivity;

import com.fentavex.provider.R;

public class SupportActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_support;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binding must come before setSupportActionBar, since toolbar stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.support_title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Items other than the help action and the up arrow fall through to the superclass; the
        // two handled ones return true.
        if (!(itemId == R.id.action_help || itemId == android.R.id.home)) {
            return super.onOptionsItemSelected(menuItem);
        }
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        } else {
            // Only the help action reaches here; handleMenuAction is not defined in this class.
            handleMenuAction();
        }
        return true;
    }
}
