/*
 * Lets the user rate a completed work order with stars and a comment, and sends that rating to the
 * server. onCreate binds views, injects dependencies, reads the work order id and display id from
 * the intent, and hooks the rating bar to a smiley image. The complete button then posts the
 * rating and, on success, returns to HomeActivity while closing the task's earlier activities.
 * Back also leads to HomeActivity rather than to the previous screen.
 */
package com.fentavex.provider.activity.workorders;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.activity.HomeActivity;
import com.fentavex.provider.model.APIError;
import com.fentavex.provider.model.Token;

import base.BaseActivity;

import util.ApiErrorParser;
import util.Logger;

import net.ellazo.ProviderApi;

import app.ui.PreferenceStore;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.TimeZone;

import javax.inject.Inject;

public class WorkorderRatingActivity extends BaseActivity {

  @BindView(R.id.img_smiley)
  AppCompatImageView imgSmiley;
  @BindView(R.id.btnComplete)
  AppCompatButton btnComplete;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.ratingBar)
  AppCompatRatingBar ratingBar;
  @BindView(R.id.edt_comments)
  AppCompatEditText edtComments;
  @BindView(R.id.parentLayout)
  RelativeLayout parentLayout;
  @Inject
  Retrofit retrofit;
  @Inject
  PreferenceStore preferences;
  @BindView(R.id.txt_title)
  AppCompatTextView txtTitle;
  /**
   * Read from EXTRA_WORK_ORDER_ID, 0 when absent, and sent with the rating.
   */
  private int workOrderId;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_successfull_rating;
  }


  @OnClick(R.id.btnComplete)
  public void onViewClicked() {
    showProgress();
    ProviderApi apiExtend = retrofit.create(ProviderApi.class);
    // The request carries the stored AUTH_TOKEN (empty string if unset), the device time zone id
    // such as Europe/Paris, the comment text and the star value as a float.
    apiExtend.rateWorkOrder(preferences.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID(), edtComments.getText().toString(), ratingBar.getRating(), workOrderId).enqueue(new Callback<Token>() {
      @Override
      public void onResponse(Call<Token> call, Response<Token> response) {
        hideProgress();
        // A success with a null body only hides the progress; an error response is parsed through
        // the same Retrofit instance into an APIError whose message is shown.
        if (response.isSuccessful()) {
          if (response.body() != null) {
            showMessage(response.body().getMessage());
            startActivity(new Intent(WorkorderRatingActivity.this, HomeActivity.class));
            finishAffinity();
          }
        } else if (response.errorBody() != null) {
          APIError errorModel = ApiErrorParser.parse(response, retrofit);
          showMessage(errorModel.message());
        }
      }

      @Override
      public void onFailure(Call<Token> call, Throwable t) {
        hideProgress();
        Logger.log(t.getMessage());
      }
    });
  }

  @Override
  public void onBackPressed() {
    startActivity(new Intent(this, HomeActivity.class));
    finishAffinity();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    ((ProviderApp) getApplication()).getAppComponent().injectWorkorderRatingActivity(this);

    workOrderId = getIntent().getIntExtra("EXTRA_WORK_ORDER_ID", 0);
    String workOrderDisplayId = getIntent().getStringExtra("EXTRA_WORK_ORDER_DISPLAY_ID");

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      // A missing display id extra leaves the title null.
      getSupportActionBar().setTitle(workOrderDisplayId);
      getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }
    // Shows the smiley matching the selected number of stars
    ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
      @Override
      public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        imgSmiley.setVisibility(View.VISIBLE);
        // The float rating is truncated, so 3.5 stars shows star_3; 0 or any value outside 1 to 5
        // hides the smiley.
        switch ((int) rating) {
          case 1:
            imgSmiley.setImageResource(R.drawable.star_1);
            break;
          case 2:
            imgSmiley.setImageResource(R.drawable.star_2);
            break;
          case 3:
            imgSmiley.setImageResource(R.drawable.star_3);
            break;
          case 4:
            imgSmiley.setImageResource(R.drawable.star_4);
            break;
          case 5:
            imgSmiley.setImageResource(R.drawable.star_5);
            break;
          default:
            imgSmiley.setVisibility(View.GONE);
        }
      }
    });
    // The button takes the title's typeface, forced to bold.
    btnComplete.setTypeface(txtTitle.getTypeface(), Typeface.BOLD);
  }

}
