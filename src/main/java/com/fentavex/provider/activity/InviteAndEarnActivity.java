/*
 * Shows the invite-and-earn layout with its toolbar set as the action bar, a fixed title and an up
 * arrow.
 */
package com.fentavex.provider.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavex.provider.R;

import base.BaseActivity;

public class InviteAndEarnActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.parent_layout)
    LinearLayout parentLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invite_and_earn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The toolbar must become the action bar before the title and up arrow are set on it.
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle(getString(R.string.invite_and_earn_title));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
