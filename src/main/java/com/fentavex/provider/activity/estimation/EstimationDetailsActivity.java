/*
 * Shows one estimate: it reads an estimate id from the launching intent (from a parcelable list
 * item when present, else a plain id extra), requests the estimate over Retrofit, and fills fixed
 * views plus dynamically built question/answer rows and image thumbnails from the response.
 * onCreate must bind views and inject the Retrofit instance and preference store before
 * fetchEstimate runs. populateViews runs only from the success callback, so estimationDetails is
 * set before any view reads it. The finishActivity flag, taken from the intent, switches both back
 * navigation paths from simply closing to reopening the home screen on tab index 1 and clearing
 * the task.
 */
package com.fentavex.provider.activity.estimation;

import base.BaseActivity;
import app.form.ImageGridLayout;
import app.form.ImageViewFactory;
import app.form.QuestionTextFactory;
import util.FormatUtils;
import net.ellazo.ProviderApi;
import app.ui.PreferenceStore;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.activity.HomeActivity;
import com.fentavex.provider.activity.ImageSwipeActivity;
import com.fentavex.provider.model.EstimationDetailItems;
import com.fentavex.provider.model.EstimationDetails;
import com.fentavex.provider.model.EstimationListItems;
import com.fentavex.provider.model.EstimationQuestion;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EstimationDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.board_type_estimation)
    AppCompatTextView txtTypeOfServiceCaption;
    @BindView(R.id.est_board_type)
    AppCompatTextView txtTypeOfService;
    @BindView(R.id.est_hours_cost_caption)
    AppCompatTextView txtHoursCaption;
    @BindView(R.id.est_hours_cost)
    AppCompatTextView txtHoursCost;
    @BindView(R.id.est_customer_info_caption)
    AppCompatTextView txtCustomerInformationCaption;
    @BindView(R.id.est_customer_info)
    AppCompatTextView txtCustomerInformation;
    @BindView(R.id.est_work_location_caption)
    AppCompatTextView txtWorkLocationCaption;
    @BindView(R.id.est_work_location)
    AppCompatTextView txtWorkLocation;
    @BindView(R.id.est_date_caption)
    AppCompatTextView txtEstimateDateCaption;
    @BindView(R.id.est_date)
    AppCompatTextView txtEstimateDate;
    @BindView(R.id.est_status_caption)
    AppCompatTextView txtEstimateStatusCaption;
    @BindView(R.id.est_status)
    AppCompatTextView txtEstimateStatus;
    @BindView(R.id.image_container)
    LinearLayout imageContainer;
    @BindView(R.id.parent_layout)
    LinearLayoutCompat parentLayout;
    @BindView(R.id.btnEstimateUpdate)
    AppCompatButton btnEstimateUpdate;
    @BindView(R.id.txtDescriptionCaption)
    AppCompatTextView txtDescriptionCaption;
    @BindView(R.id.linearDescription)
    LinearLayout linearDescription;
    @BindView(R.id.txtEstimateStartDateCaption)
    AppCompatTextView txtEstimateStartDateCaption;
    @BindView(R.id.txtEstimateStartDate)
    AppCompatTextView txtEstimateStartDate;
    @BindView(R.id.txt_customer_phone)
    AppCompatTextView txtCustomerPhone;

    @Inject
    Retrofit serviceFactory;

    @Inject
    PreferenceStore preferences;

    /**
     * Parcelable summary passed by the list screen; when it is absent, the id comes from a
     * separate int extra instead.
     */
    private EstimationListItems listItem;
    /**
     * Id sent to the server; it stays -1 only if neither the list item nor the id extra is
     * present, and the request is still made with it.
     */
    private int estimateId = -1;
    /**
     * When true, leaving this screen starts HomeActivity on tab 1 and finishes every activity in
     * the task instead of returning to the previous screen.
     */
    private boolean finishActivity = false;
    /**
     * Response body from the last successful fetch; it is null until then, and it is read by the
     * update button, the image click handler and populateViews.
     */
    private EstimationDetails estimationDetails;

    @OnClick(R.id.btnEstimateUpdate)
    public void onViewClicked() {
        // Hands the whole loaded estimate to the update screen, so this carries data only once
        // fetchEstimate has succeeded.
        Intent intent = new Intent(this, EstimationUpdateActivity.class);
        intent.putExtra("EXTRA_ESTIMATION_DETAILS", estimationDetails);
        startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_estimation_details;
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first; the home screen is then started and finishAffinity
        // closes the rest of the task as well.
        super.onBackPressed();
        if (finishActivity) {
            startActivity(new Intent(EstimationDetailsActivity.this, HomeActivity.class)
                    .putExtra("EXTRA_TAB_INDEX", 1));
            finishAffinity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the toolbar and button are touched below, and injection must
        // finish before fetchEstimate uses serviceFactory and preferences.
        ButterKnife.bind(this);
        ((ProviderApp) getApplication()).getAppComponent().injectEstimationDetailsActivity(this);

        listItem = getIntent().getParcelableExtra("EXTRA_ESTIMATION_LIST_ITEM");
        if (getIntent().hasExtra("EXTRA_FINISH_ACTIVITY")) {
            finishActivity = getIntent().getBooleanExtra("EXTRA_FINISH_ACTIVITY", false);
        }
        setSupportActionBar(toolbar);

        // Keeps the button's current typeface family and only adds bold.
        btnEstimateUpdate.setTypeface(btnEstimateUpdate.getTypeface(), Typeface.BOLD);

        // A list item takes priority over the EXTRA_ESTIMATE_ID extra; for example, an intent
        // carrying only that extra set to 42 loads estimate 42.
        estimateId = listItem != null ? listItem.geteId() : getIntent()
                .getIntExtra("EXTRA_ESTIMATE_ID", -1);
        fetchEstimate(estimateId);
    }

    /**
     * Adds a tappable thumbnail for each image to the image container.
     *
     * @param images list of images
     */
    private void addImageViews(final List<String> images) {
        // An empty list adds nothing, not even the grid, so the container stays empty.
        if (images.size() > 0) {
            ImageViewFactory imageViewFactory = new ImageViewFactory(this);
            ImageGridLayout flexboxLayout = new ImageGridLayout(this);
            for (int i = 0; i < images.size(); i++) {
                View view = imageViewFactory.createImageView(images.get(i));
                // Each listener captures its own copy of the index, so tapping the third thumbnail
                // opens the swipe screen at position 2.
                final int position = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(EstimationDetailsActivity.this, ImageSwipeActivity.class);
                        // The cast requires the list to be an ArrayList at runtime; the full list
                        // is passed so the swipe screen can page through every image.
                        intent.putStringArrayListExtra("EXTRA_IMAGE_ARRAY", (ArrayList<String>) images);
                        intent.putExtra("EXTRA_POSITION", position);
                        // The display id comes from the first detail item, the same one
                        // populateViews uses for the toolbar title.
                        intent.putExtra("EXTRA_WO_DISPLAY_ID", estimationDetails.geteDetail().get(0).getDisplayEId());
                        startActivity(intent);
                    }
                });

                flexboxLayout.addView(view);
            }
            // All thumbnails go into one grid, which is added to the container as a single child.
            imageContainer.addView(flexboxLayout);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here; it mirrors onBackPressed, closing just this
        // screen unless finishActivity is set. Other items fall through, and super's result is
        // returned in every case.
        if (item.getItemId() == android.R.id.home) {
            if (finishActivity) {
                startActivity(new Intent(EstimationDetailsActivity.this, HomeActivity.class)
                        .putExtra("EXTRA_TAB_INDEX", 1));
                finishAffinity();
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the estimate from remote system.
     *
     * @param estimateId id of the estimate to load
     */
    private void fetchEstimate(int estimateId) {
        // The progress indicator is hidden on both the failure and the response path, so it does
        // not outlive the request.
        showProgress();
        // Sends the stored auth token, the device's default time zone id and the estimate id, and
        // runs asynchronously; Retrofit on Android delivers these callbacks on the main thread, so
        // they can touch views directly.
        serviceFactory.create(ProviderApi.class)
                .getEstimationDetail(
                        preferences.getString("AUTH_TOKEN", ""),
                        TimeZone.getDefault().getID(),
                        estimateId)
                .enqueue(new Callback<EstimationDetails>() {

                    @Override
                    public void onFailure(Call<EstimationDetails> call, Throwable t) {
                        hideProgress();
                        // Network or conversion failures end here with the general error text.
                        showMessage(getString(R.string.general_error_msg));
                    }

                    @Override
                    public void onResponse(Call<EstimationDetails> call,
                                           Response<EstimationDetails> response) {
                        hideProgress();
                        // A non-2xx status or an empty body shows the unknown error text and
                        // leaves estimationDetails unchanged.
                        if (response.isSuccessful() && response.body() != null) {
                            estimationDetails = response.body();
                            populateViews();
                        } else {
                            showMessage(getString(R.string.unknown_error));
                        }
                    }
                });

    }

    /**
     * Populate the detail views from the loaded estimate
     */
    private void populateViews() {
        // Keeps a call made before any successful fetch from touching views.
        if (estimationDetails != null) {
            // Every detail field below comes from the first entry of the detail list.
            EstimationDetailItems detail = estimationDetails.geteDetail().get(0);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // The up arrow and title appear only after the data has loaded.
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(detail.getDisplayEId());
            }
            txtTypeOfService.setText(detail.getESName());
            txtCustomerInformation.setText(detail.getEuAddress().replace("null", ""));
            txtEstimateDate.setText(detail.getECreatedAt());

            // Maps the numeric status to a label: 3, 10 and 11 share one label, and any value
            // outside 1 to 11 shows ---. A null status hides both the value and its caption.
            if (detail.getEpStatus() != null) {
                switch (detail.getEpStatus()) {
                    case 1:
                        txtEstimateStatus.setText("Estimate only");
                        break;
                    case 2:
                        txtEstimateStatus.setText("Estimate With Approval");
                        break;
                    case 3:
                    case 10:
                    case 11:
                        txtEstimateStatus.setText("Estimate with Appointment Unassigned");
                        break;
                    case 4:
                        txtEstimateStatus.setText("Estimate with Appointment");
                        break;
                    case 5:
                        txtEstimateStatus.setText("Confirmed");
                        break;
                    case 6:
                        txtEstimateStatus.setText("Check - In");
                        break;
                    case 7:
                        txtEstimateStatus.setText("Hold");
                        break;
                    case 8:
                        txtEstimateStatus.setText("Check out");
                        break;
                    case 9:
                        txtEstimateStatus.setText("Won");
                        break;
                    default:
                        txtEstimateStatus.setText("---");
                        break;
                }
            } else {
                txtEstimateStatus.setVisibility(View.GONE);
                txtEstimateStatusCaption.setVisibility(View.GONE);
            }

            // Joins hours and cost into one string; for example, a cost of 1234.5 formats as
            // 1,234.50 using the default locale's grouping and decimal symbols, after whatever
            // text formatHours returns for the minutes.
            txtHoursCost.setText(FormatUtils.formatHours(detail.getEMinutes())
                    + " / $" + new DecimalFormat("#,##0.00").format(detail.getECost()));
            txtWorkLocation.setText(detail.getEuAddress().replace("null", ""));
            // The name parts go through orEmpty and share one line, with the email on the next.
            txtCustomerInformation.setText(
                    FormatUtils.orEmpty(detail.getUFirstName()) + " " + FormatUtils
                            .orEmpty(detail.getULastName()) + "\n" + detail.getUEmail());

            // A number that already contains "-" is shown unchanged, and other numbers go through
            // formatPhoneNumber. A null or empty number hides the view.
            if (detail.getUPhoneNumber() != null && !detail.getUPhoneNumber().isEmpty()) {
                txtCustomerPhone.setText(detail.getUPhoneNumber().contains("-") ? detail.getUPhoneNumber() : FormatUtils.formatPhoneNumber(detail.getUPhoneNumber()));
            } else {
                txtCustomerPhone.setVisibility(View.GONE);
            }

            List<EstimationQuestion> questionList = estimationDetails.getQuestions();


            // With no questions, only the caption is hidden; otherwise each question adds two
            // views, so n questions add 2n children in question-then-answer order.
            if (questionList.size() > 0) {
                if (questionList.size() > 0) {
                    QuestionTextFactory questionTextFactory = new QuestionTextFactory(this);
                    for (EstimationQuestion question : questionList) {
                        // A question mark is appended to every question, and a null answer becomes
                        // an empty string; both rows reuse the service type view's typeface, and
                        // only the boolean flag differs between them.
                        AppCompatTextView questionView = questionTextFactory
                                .createQuestionText(true, question.getEqSqName() + "?",
                                        txtTypeOfService.getTypeface());
                        AppCompatTextView answerView = questionTextFactory
                                .createQuestionText(false, question.getEqaSqaName() != null ?
                                        question.getEqaSqaName() : "", txtTypeOfService.getTypeface());
                        linearDescription.addView(questionView);
                        linearDescription.addView(answerView);
                    }
                }
            } else {
                txtDescriptionCaption.setVisibility(View.GONE);
            }

            // Images are added only when the list is present and non-empty.
            if (estimationDetails.getImages() != null && estimationDetails.getImages().size() > 0) {
                addImageViews(estimationDetails.getImages());
            }

            // Only types 2 and 3 show the update button; getEType must be non-null for these
            // equals calls.
            if (detail.getEType().equals(2) || detail
                    .getEType().equals(3)) {
                btnEstimateUpdate.setVisibility(View.VISIBLE);
            } else {
                btnEstimateUpdate.setVisibility(View.GONE);
            }

            // Type 3 also shows the start date and its caption; for other types, these views keep
            // whatever visibility the layout gives them.
            if (detail.getEType().equals(3)) {
                txtEstimateStartDate.setVisibility(View.VISIBLE);
                txtEstimateStartDateCaption.setVisibility(View.VISIBLE);
                txtEstimateStartDate.setText(detail.getESStart());
            }
        }
    }
}
