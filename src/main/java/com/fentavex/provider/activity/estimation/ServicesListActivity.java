/*
 * Screen that fetches a service list from the server and shows it as an animated vertical list.
 * onCreate binds the views, has the application component fill apiFactory and prefs, and sets up
 * the toolbar. It then calls loadServices only when a network is available; otherwise it shows a
 * no-connection snackbar. loadServices sends an asynchronous request with the stored auth token
 * and the device time zone id. Its callback hands the services of a non-null body to showServices,
 * or shows a generic alert.
 */
package com.fentavex.provider.activity.estimation;

import util.DimensionHelper;
import util.Logger;
import util.NetworkHelper;

import base.BaseActivity;

import app.form.SpacingItemDecoration;
import app.ui.PreferenceStore;

import net.ellazo.ProviderApi;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.adapter.ServiceListAdapter;
import com.fentavex.provider.model.ServiceList;
import com.fentavex.provider.view.GridRecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.List;
import java.util.TimeZone;

public class ServicesListActivity extends BaseActivity {
   private static final String TAG = "ServicesListActivity";
   /**
    * Turned into a ProviderApi on each loadServices call, so it must already be injected when
    * onCreate reaches loadServices.
    */
   Retrofit apiFactory;
   PreferenceStore prefs;
   @BindView(R.id.toolbar) Toolbar toolbar;
   @BindView(R.id.recycler_list) GridRecyclerView recyclerList;
   @BindView(R.id.parent_layout) LinearLayout parentLayout;
   @Override protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Binding runs first so that toolbar and parentLayout are set before setSupportActionBar or
      // any snackbar uses them.
      ButterKnife.bind(this);
      ((ProviderApp) getApplication()).getAppComponent().injectServicesListActivity(this);
      setSupportActionBar(toolbar);
      if (getSupportActionBar() != null) {
         getSupportActionBar().setTitle(getString(R.string.title_services));
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      }
      // With no connection, no request is made; the refresh menu item is the way to try again.
      if (NetworkHelper.isNetworkAvailable(this)) {
         loadServices();
      } else {
         showSnackbar(parentLayout, getString(
                 R.string.no_connection), getString(R.string.dialog_ok));
      }
   }
   @Override protected int getLayoutId() {
      return R.layout.activity_services_list;
   }
   private void loadServices() {
      showProgress();
      ProviderApi apiInterface = apiFactory.create(ProviderApi.class);
      // A missing token is sent as an empty string rather than stopping the request locally. The
      // time zone is the id of the device default zone.
      apiInterface.getScheduleServiceList(prefs.getString(
              "AUTH_TOKEN", ""), TimeZone.getDefault().getID())
              .enqueue(new Callback<ServiceList>() {
         // Failure path: the progress indicator is hidden, the exception message goes to the log,
         // and the user sees only the generic alert.
         @Override public void onFailure(Call<ServiceList> call, Throwable e) {
            hideProgress();
            Logger.error(TAG, e.getMessage());
            showSnackbar(parentLayout, getString(
                    R.string.dialog_alert), getString(R.string.dialog_ok));
         }
         // This runs for any HTTP status. isSuccessful is only logged, and the branch below
         // decides solely on whether a body was parsed.
         @Override public void onResponse(Call<ServiceList> call, Response<ServiceList> response) {
            hideProgress();
            Logger.debug(TAG, call.toString());
            Logger.debug(TAG, response.message());
            Logger.debug(TAG, String.valueOf(response.isSuccessful()));
            // When response.body() yields null, the same generic alert as a failure is shown and no
            // list is built.
            if (response.body() != null) {
               showServices(response.body().getServices());
            } else {
               showSnackbar(parentLayout, getString(
                       R.string.dialog_alert), getString(R.string.dialog_ok));
            }
         }
      });
   }
   /**
    * The list is built only when at least one service arrived; an empty list shows the no-services
    * snackbar instead. The raw list goes unchanged to ServiceListAdapter.
    */
   private void showServices(List servicesList) {
      if (servicesList.size() > 0) {
         recyclerList.setHasFixedSize(true);
         recyclerList.setLayoutManager(new LinearLayoutManager(this));
         // The value 10 passes through DimensionHelper.convertDimension, and the truncated int
         // result becomes the spacing between items.
         int space_in_pixels = (int) DimensionHelper.convertDimension(10);
         recyclerList.addItemDecoration(new SpacingItemDecoration(space_in_pixels));
         ServiceListAdapter adapter = new ServiceListAdapter(servicesList, this);
         recyclerList.setAdapter(adapter);
         // The layout animation is attached after the adapter. notifyDataSetChanged and
         // scheduleLayoutAnimation then make the rows play it on the next layout pass.
         final LayoutAnimationController controller =
                 AnimationUtils.loadLayoutAnimation(this, R.anim.grid_layout_animation);
         recyclerList.setLayoutAnimation(controller);
         recyclerList.getAdapter().notifyDataSetChanged();
         recyclerList.scheduleLayoutAnimation();
      } else {
         showSnackbar(parentLayout, getString(R.string.no_services),
                 getString(R.string.dialog_ok));
      }
   }
   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(R.menu.menu_refresh, menu);
      return super.onCreateOptionsMenu(menu);
   }

   /**
    * Refresh calls loadServices directly, without the network check that onCreate makes, so a
    * refresh while offline ends in onFailure's generic alert.
    */
   @Override public boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
         case R.id.menu_refresh:
            loadServices();
            return true;
         case android.R.id.home:
            finish();
            return true;
         default:
            return super.onOptionsItemSelected(item);
      }
   }
}
