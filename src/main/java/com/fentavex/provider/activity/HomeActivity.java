/*
 * Hosts the home screen: a tabbed ViewPager whose tab count depends on the stored login type, a
 * floating button that opens the services list, and handlers that turn list-item clicks from the
 * fragments into detail screens. onCreate reads the stored user and login type from the injected
 * PreferenceStore and builds the pager. It can jump to the tab passed in EXTRA_TAB_INDEX, and it
 * keeps the button's visibility in step with the selected page. Each detail handler passes the
 * clicked item under its own extra key, which the receiving activity must read back. Back moves
 * one tab left before it leaves the screen.
 */
package com.fentavex.provider.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.activity.estimation.EstimationDetailsActivity;
import com.fentavex.provider.activity.estimation.ServicesListActivity;
import com.fentavex.provider.activity.proposal.ProposalDetailsActivity;
import com.fentavex.provider.activity.workorders.WorkorderDetailsActivity;
import com.fentavex.provider.fragments.BookingsFragment;
import com.fentavex.provider.fragments.EstimationFragment;
import com.fentavex.provider.fragments.ProposalFragment;
import com.fentavex.provider.model.EstimationListItems;
import com.fentavex.provider.model.ProposalListItems;
import com.fentavex.provider.model.User;
import com.fentavex.provider.model.WorkorderListItems;

import javax.inject.Inject;

import adapters.HomePagerAdapter;
import base.BaseActivity;
import util.Logger;
import app.ui.PreferenceStore;
import retrofit2.Retrofit;

public class HomeActivity extends BaseActivity implements BookingsFragment.BookingsItemListener,EstimationFragment.OnWorkOrderListItemInteraction,
        ProposalFragment.OnProposalItemClickListener{

    /**
     * Filled by the injection call in onCreate, so it can be used only after that call; every
     * preference read in this class goes through it.
     */
    @Inject
    PreferenceStore prefs;
    Retrofit retrofit;

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;



    /**
     * Walks the TabLayout's first child, which holds one view group per tab, and sets the font on
     * every TextView inside each tab. It must run after setupWithViewPager has created the tabs,
     * or there is nothing to style.
     */
    private void setupTabTypeface() {
        // The font is loaded from assets again on each call.
        Typeface fonttype = Typeface.createFromAsset(getAssets(),"fonts/avenirregular.otf");
        ViewGroup vg = (ViewGroup) tabs.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();

            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(fonttype, Typeface.NORMAL);
                }
            }
        }

    }

    private void setupPlaceholder() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }


    /**
     * Bound to the floating button, whose visibility onCreate ties to the selected page.
     */
    @OnClick(R.id.fab)
    public void onViewClicked() {
        startActivity(new Intent(this,ServicesListActivity.class));
    }
    /**
     * Putting the item itself into the intent requires WorkorderListItems to be Parcelable or
     * Serializable; the details screen reads it back under EXTRA_WORK_ORDER_LIST_ITEM.
     */
    @Override
    public void onWorkOrderItemSelected(WorkorderListItems item) {
        Logger.log("onWorkOrderListItemInteraction "+item.getWoId());
        Intent intent = new Intent(this, WorkorderDetailsActivity.class);
        intent.putExtra("EXTRA_WORK_ORDER_LIST_ITEM",item);
        startActivity(intent);
    }

    @Override
    public void onProposalItemClicked(ProposalListItems item) {
        // The proposal details screen must read the item under EXTRA_PROPOSAL_LIST_ITEM.
        Intent intent = new Intent(this, ProposalDetailsActivity.class);
        intent.putExtra("EXTRA_PROPOSAL_LIST_ITEM",item);
        startActivity(intent);
    }

    @Override
    public void onListItemInteraction(EstimationListItems item) {
        Logger.log("onEstimationItemClicked "+item.geteWoId());
        // The estimation item travels as an extra under EXTRA_ESTIMATION_LIST_ITEM, so its type
        // must be Parcelable or Serializable.
        Intent intent = new Intent(HomeActivity.this, EstimationDetailsActivity.class);
        intent.putExtra("EXTRA_ESTIMATION_LIST_ITEM",item);
        startActivity(intent);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_nav, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the navigation item is handled here; returning true stops further dispatch of the
        // event.
        if (item.getItemId() == R.id.menu_nav) {
            openNavigationMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The work-order tab's filter switches its list between today's orders and all of them. */
    public void onFilterClicked() {
        // The switch is searched for across the whole activity, so it is found only while the
        // fragment that holds it is attached; otherwise the call does nothing.
        CompoundButton switchToday = findViewById(R.id.switchToday);
        if (switchToday != null) switchToday.toggle();
    }

    /** Tells how many notifications have arrived since the app started. */
    public void openNotifications() {
        // The count defaults to 0 when nothing is stored, which selects the no-notifications text.
        // Any other count picks the plural form and also fills it in; for example, 3 gives the
        // form for 3 with the number 3.
        int count = prefs.getInt("NOTIFICATION_COUNT", 0);
        showMessage(count == 0 ? getString(R.string.no_notifications)
                : getResources().getQuantityString(R.plurals.new_notifications, count, count));
    }

    @Override
    public void onBackPressed() {
        // On the first tab, back leaves normally; on tab 2, for example, it moves to tab 1
        // instead.
        if(viewpager.getCurrentItem() == 0){
            super.onBackPressed();
        }else {
            viewpager.setCurrentItem(viewpager.getCurrentItem() - 1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before the toolbar, pager and tabs are used below.
        ButterKnife.bind(this);
        ((ProviderApp) getApplication()).getAppComponent().injectHomeActivity(this);
        // -1 means no tab was requested, so the pager stays on its first page.
        final int position = getIntent().getIntExtra("EXTRA_TAB_INDEX",-1);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            // The user is stored as JSON under USER_INFO, and its provider name is passed to the
            // action bar. With nothing stored the title stays as it is.
            User userInfo = new Gson().fromJson(prefs.getString("USER_INFO", ""), User.class);
            if (userInfo != null) getSupportActionBar().setTitle(userInfo.getUProviderName());
            // No up arrow here, since this is the top-level screen.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        // Login types 6 and 7 show three tabs, type 8 shows two.
        final int loginType = prefs.getInt("LOGIN_TYPE",0);
        // Only types 6 and 8 hide the button from the start. With any login type other than 6, 7
        // or 8, no adapter is set and the tabs stay empty.
        if(loginType == 6){
            viewpager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), 3));
            // A limit equal to the page count keeps every page's fragment alive while the user
            // switches tabs.
            viewpager.setOffscreenPageLimit(3);
            tabs.setupWithViewPager(viewpager);
            fab.hide();
        }else if(loginType == 7){
            viewpager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), 3));
            viewpager.setOffscreenPageLimit(3);
            tabs.setupWithViewPager(viewpager);
        }else if (loginType == 8) {
            viewpager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), 2));
            viewpager.setOffscreenPageLimit(2);
            tabs.setupWithViewPager(viewpager);
            fab.hide();
        }

        if(position != -1){
            final Handler handler = new Handler();
            // The jump is posted so that it runs after onCreate has returned and the pager has
            // been set up.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    viewpager.setCurrentItem(position);
                }
            });
            // For types 6 and 7 the button shows only on page 1; for example, EXTRA_TAB_INDEX 2
            // hides it. Type 8 already hid it above.
            if(loginType == 7 || loginType == 6) {
                if (position == 1) fab.show();
                else fab.hide();
            }
        }
        // Applies the same page-1 rule to every later page selection, whether by swipe or by tab.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(loginType == 7 || loginType == 6) {
                    if (position == 1) fab.show();
                    else fab.hide();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Runs after setupWithViewPager, so the tab views it styles already exist.
        setupTabTypeface();
        setupPlaceholder();
    }
}
