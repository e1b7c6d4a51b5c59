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

    @BindView(2131296927)
    Toolbar toolbar;

    @BindView(2131296796)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return 2131492923;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
        // The toolbar must be installed as the action bar before getSupportActionBar can return it
        // for the title and up settings.
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(2131886278));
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
        // Only the two ids below are consumed here and return true; any other item goes to the
        // superclass.
        if (!(itemId == 2131296547 || itemId == 16908332)) {
            return super.onOptionsItemSelected(menuItem);
        }
        // One id closes the screen; the other hands off to handleMenuAction.
        if (menuItem.getItemId() == 16908332) {
            finish();
        } else {
            handleMenuAction();
        }
        return true;
    }
}
