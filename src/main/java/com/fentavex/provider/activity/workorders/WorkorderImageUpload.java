/*
 * Drives the photo step of a work order visit: the provider adds photos from the camera or
 * gallery, and the check-in or check-out button uploads them one at a time before the order itself
 * is checked in or out. Photos live in the photos list and as thumbnails in imgContainer, both
 * added in onActivityResult. uploadNext walks the list through chained Retrofit callbacks and
 * calls finishVisit only after the last upload succeeds, while Skip calls finishVisit at once.
 * Check-in sends the stored navigation trip when it matches this order; check-out stores the
 * returned invoice id and charge types on workOrderDetails and passes it to
 * WorkorderSuccessActivity.
 */
package com.fentavex.provider.activity.workorders;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import app.form.ImageViewFactory;
import app.ui.PreferenceStore;
import base.BaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.model.CheckOut;
import com.fentavex.provider.model.EventMessage;
import com.fentavex.provider.model.NavigationDistance;
import com.fentavex.provider.model.Token;
import com.fentavex.provider.model.WorkorderDeailItems;
import com.fentavex.provider.model.WorkorderDetails;
import com.google.gson.Gson;

import net.ellazo.ProviderApi;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import util.ApiErrorParser;
import util.ImageFileHelper;
import util.PermissionHelper;
import util.UriPathHelper;

/**
 * Check-in or check-out of a work order (EXTRA_WORK_ORDER_DETAILS, EXTRA_IS_CHECK_IN) with photos
 * taken or picked here: each photo is uploaded, then the order is checked in (with the trip that
 * navigation measured) or checked out. Skip goes on without photos.
 */
public class WorkorderImageUpload extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgCamera)
    AppCompatImageView imgCamera;
    @BindView(R.id.txt_add_image)
    AppCompatTextView txtAddImage;
    @BindView(R.id.btnSkip)
    AppCompatButton btnSkip;
    @BindView(R.id.img_container)
    LinearLayoutCompat imgContainer;
    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;
    @BindView(R.id.btn_check_in)
    AppCompatButton btnCheckIn;

    /**
     * Set by the app component in onCreate; every request reads AUTH_TOKEN from preferences and
     * builds ProviderApi from retrofit.
     */
    PreferenceStore preferences;
    Retrofit retrofit;

    private WorkorderDetails workOrderDetails;
    /**
     * The first entry of the order's detail list; its id and display id are used by every request
     * and for the toolbar title.
     */
    private WorkorderDeailItems detail;
    /**
     * True for check-in; it chooses the upload endpoint, the multipart field name, the button
     * label and which call finishVisit makes. It defaults to check-in when the extra is missing.
     */
    private boolean checkIn;
    /**
     * Remembers the chosen source across the permission request, so onRequestPermissionsResult can
     * repeat the same pick.
     */
    private boolean useCamera;
    /**
     * Path of the file the camera is told to write to; onActivityResult reads it for request code
     * 1 instead of taking a path from the result intent.
     */
    private String cameraImagePath;
    /**
     * Photos in the order they were added; uploadNext uses its index as the position in this list.
     */
    private final List<File> photos = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_workorder_image_upload;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ((ProviderApp) getApplication()).getAppComponent().injectWorkorderImageUpload(this);
        workOrderDetails = getIntent().getParcelableExtra("EXTRA_WORK_ORDER_DETAILS");
        // Assumes the extra is present and its detail list has at least one entry; otherwise this
        // line throws.
        detail = workOrderDetails.getWoDetail().get(0);
        checkIn = getIntent().getBooleanExtra("EXTRA_IS_CHECK_IN", true);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(detail.getDisplayWoId());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        btnCheckIn.setText(checkIn ? R.string.check_in : R.string.check_out);
    }

    public void onViewClicked(View view) {
        // Dispatches by view id; any other id is ignored.
        switch (view.getId()) {
            case R.id.imgCamera:
                new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                        .setTitle(R.string.prompt_select_source)
                        .setPositiveButton(R.string.txt_use_camera, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                pickImage(true);
                            }
                        })
                        .setNegativeButton(R.string.txt_open_gallery, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                pickImage(false);
                            }
                        }).show();
                break;
            case R.id.btnSkip:
                finishVisit();
                break;
            case R.id.btn_check_in:
                // Starts the upload chain at the first photo; with no photos it goes straight to
                // finishVisit.
                uploadNext(0);
                break;
        }
    }

    private void pickImage(boolean camera) {
        useCamera = camera;
        // Without the needed permissions it only asks for them; the pick is retried from
        // onRequestPermissionsResult with the source saved in useCamera.
        if (!PermissionHelper.hasPermissions(getApplicationContext())) {
            requestPermissions(PermissionHelper.getPermissions(), 100);
        } else if (camera) {
            try {
                // The file is created first so the camera app has somewhere to write, and its path
                // is saved before launching because the result only arrives later in
                // onActivityResult.
                File file = ImageFileHelper.createImageFile(this);
                cameraImagePath = file.getAbsolutePath();
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(this, "com.fentavex.provider.fileprovider", file);
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), 1);
            } catch (IOException e) {
                // If the file cannot be created, nothing is launched and only a message is shown.
                showMessage(getString(R.string.general_error_msg));
            }
        } else {
            startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                    getString(R.string.txt_open_gallery)), 2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries only when every permission is now granted; a refusal ends the pick without a
        // message.
        if (requestCode == 100 && PermissionHelper.hasPermissions(getApplicationContext())) pickImage(useCamera);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery result adds nothing.
        if (resultCode != RESULT_OK) return;
        // Code 1 is the camera, whose image sits at cameraImagePath; code 2 is the gallery, whose
        // content URI is turned into a file path. Any other code, or a missing URI, gives null.
        String path = requestCode == 1 ? cameraImagePath
                : requestCode == 2 && data != null && data.getData() != null ? UriPathHelper.getPath(this, data.getData()) : null;
        // A URI that UriPathHelper cannot turn into a path is dropped without a message.
        if (path == null) return;
        File photo = new File(path);
        photos.add(photo);
        imgContainer.addView(new ImageViewFactory(this).createImageViewFromFile(photo));
    }

    /** Uploads the photos one after another, then checks the order in or out. */
    private void uploadNext(final int index) {
        // Past the last photo every upload has succeeded, so the order is checked in or out. With
        // photos [a, b], uploadNext(0) uploads a, its success calls uploadNext(1) for b, and
        // uploadNext(2) ends here.
        if (index >= photos.size()) {
            finishVisit();
            return;
        }
        showProgress();
        // The order id goes as a plain-text part beside the image.
        RequestBody woId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(detail.getWoId()));
        File photo = photos.get(index);
        // The form field name differs between check-in and check-out images, as does the endpoint
        // chosen below.
        MultipartBody.Part image = MultipartBody.Part.createFormData(checkIn ? "woCIImage" : "woCOImage",
                photo.getName(), RequestBody.create(MediaType.parse("image/*"), photo));
        ProviderApi api = retrofit.create(ProviderApi.class);
        String token = preferences.getString("AUTH_TOKEN", "");
        Call<Token> call = checkIn ? api.uploadWorkOrderCheckInImage(token, TimeZone.getDefault().getID(), woId, image)
                : api.uploadWorkOrderCheckOutImage(token, TimeZone.getDefault().getID(), woId, image);
        call.enqueue(new Callback<Token>() {
            @Override
            public void onResponse(Call<Token> call, Response<Token> response) {
                hideProgress();
                // The next upload starts only from this callback, so uploads never overlap. On an
                // error the chain stops here with the server's message, finishVisit is not
                // reached, and pressing the button again restarts at index 0.
                if (response.isSuccessful()) uploadNext(index + 1);
                else showMessage(ApiErrorParser.parse(response, retrofit).message());
            }

            @Override
            public void onFailure(Call<Token> call, Throwable t) {
                hideProgress();
                showMessage(getString(R.string.something_went_wrong));
            }
        });
    }

    private void finishVisit() {
        if (checkIn) checkInOrder();
        else checkOutOrder();
    }

    private void checkInOrder() {
        // Sent as "0" when no trip was recorded for this order.
        String distance = "0";
        String time = "0";
        NavigationDistance trip = new Gson().fromJson(preferences.getString("NAVIGATION_DISTANCE", ""), NavigationDistance.class);
        // The stored trip counts only if it was recorded for this same work order.
        if (trip != null && trip.getWorkorderId() == detail.getWoId()) {
            distance = String.valueOf(trip.getDistance());
            time = String.valueOf(trip.getTravelTime());
        }
        showProgress();
        retrofit.create(ProviderApi.class).checkInWorkOrder(preferences.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID(),
                String.valueOf(detail.getWoId()), distance, time, now()).enqueue(new Callback<Token>() {
            @Override
            public void onResponse(Call<Token> call, Response<Token> response) {
                hideProgress();
                // A successful reply without a body neither closes the screen nor shows a message.
                if (response.isSuccessful() && response.body() != null) {
                    showMessage(response.body().getMessage());
                    // Subscribers to EventMessage on the default EventBus receive this before the
                    // screen closes.
                    EventBus.getDefault().post(new EventMessage());
                    finish();
                } else if (!response.isSuccessful()) {
                    showMessage(ApiErrorParser.parse(response, retrofit).message());
                }
            }

            @Override
            public void onFailure(Call<Token> call, Throwable t) {
                hideProgress();
                showMessage(getString(R.string.something_went_wrong));
            }
        });
    }

    private void checkOutOrder() {
        showProgress();
        retrofit.create(ProviderApi.class).checkOutWorkOrder(preferences.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID(),
                detail.getWoId(), now(), detail.getWoId()).enqueue(new Callback<CheckOut>() {
            @Override
            public void onResponse(Call<CheckOut> call, Response<CheckOut> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null) {
                    // Stores the new invoice id and charge types on workOrderDetails;
                    // AddAdditionalChargeDialog reads both, the invoice id when no invoice object
                    // is set, so they travel with the details to the success screen.
                    workOrderDetails.setInvoiceId(response.body().getIcInvId());
                    workOrderDetails.setChargeType(response.body().getChargeType());
                    EventBus.getDefault().post(new EventMessage());
                    startActivity(new Intent(WorkorderImageUpload.this, WorkorderSuccessActivity.class)
                            .putExtra("EXTRA_WORK_ORDER_ID", detail.getWoId())
                            .putExtra("EXTRA_WORK_ORDER_DISPLAY_ID", detail.getDisplayWoId())
                            .putExtra("EXTRA_WORK_ORDER_DETAILS", workOrderDetails));
                    finish();
                } else if (!response.isSuccessful()) {
                    showMessage(ApiErrorParser.parse(response, retrofit).message());
                }
            }

            @Override
            public void onFailure(Call<CheckOut> call, Throwable t) {
                hideProgress();
                showMessage(getString(R.string.something_went_wrong));
            }
        });
    }

    private static String now() {
        // Local date and 24-hour time to the second; Locale.US keeps the digits Western whatever
        // the device language. The zone is the device default, the same one whose ID is sent with
        // each request.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
