/*
 * Shows the signed-in provider's profile and lets the user replace the photo or open edit dialogs
 * for name, phones, emails and password. loadProfile fetches the profile and stores it as JSON
 * under USER_INFO in preferences. populateUserInfo then reads that JSON back to fill the views and
 * the user field. A new photo moves through a chain of activity results: camera (request 1) or
 * gallery (request 2), then compression and UCrop cropping, then uploadProfileImage once the crop
 * returns. The useCamera and currentPhotoPath fields carry state across those callbacks and across
 * the permission request (code 100).
 */
package com.fentavex.provider.activity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import base.BaseActivity;

import app.ui.PreferenceStore;

import net.ellazo.ProviderApi;

import util.ApiErrorParser;
import util.FormatUtils;
import util.ImageFileHelper;
import util.Logger;
import util.NetworkHelper;
import util.PermissionHelper;
import util.UriPathHelper;

import com.yalantis.ucrop.UCrop;

import compress.ImageCompressor;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.dialog.ChangePasswordDialog;
import com.fentavex.provider.dialog.EmailUpdateDialog;
import com.fentavex.provider.dialog.NameUpdateDialog;
import com.fentavex.provider.dialog.PhoneNumberUpdateDialog;
import com.fentavex.provider.model.APIError;
import com.fentavex.provider.model.AddressInfo;
import com.fentavex.provider.model.Token;
import com.fentavex.provider.model.User;
import com.fentavex.provider.model.UserProfile;
import com.squareup.picasso.Picasso;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.util.TimeZone;

public class ProfileActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_profile)
    AppCompatImageView imgProfile;
    @BindView(R.id.img_profile_image_edit)
    ImageView imgProfileImageEdit;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.img_edit_name)
    ImageView imgEditName;
    @BindView(R.id.img_edit_phone)
    ImageView imgEditPhone;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.img_edit_email)
    ImageView imgEditEmail;
    @BindView(R.id.txt_email)
    TextView txtEmail;
    @BindView(R.id.img_edit_password)
    ImageView imgEditPassword;
    @BindView(R.id.txt_password)
    TextView txtPassword;
    @BindView(R.id.optional_info_caption)
    TextView txtOptionalInfoCaption;
    @BindView(R.id.img_edit_phone_2)
    ImageView imgEditPhone2;
    @BindView(R.id.txt_phone_2)
    TextView txtPhone2;
    @BindView(R.id.img_edit_email_2)
    ImageView imgEditEmail2;
    @BindView(R.id.txt_email_2)
    TextView txtEmail2;
    @BindView(R.id.provider_info)
    TextView txtProviderInfo;
    @BindView(R.id.txt_provider_name)
    TextView txtProviderName;
    @BindView(R.id.address)
    TextView txtAddress;
    @BindView(R.id.parent_layout)
    LinearLayout parentLayout;
    /**
     * Holds AUTH_TOKEN, which is sent with every API call here, and the USER_INFO JSON that
     * loadProfile and uploadProfileImage write and populateUserInfo reads back.
     */
    PreferenceStore preferences;
    /**
     * Builds the ProviderApi client for each request, and is also passed to ApiErrorParser and to
     * every edit dialog.
     */
    Retrofit serviceFactory;

    /**
     * Remembers which source the user picked, so onRequestPermissionsResult can reopen the same
     * picker after a grant; onViewClicked sets it just before checkPermissionAndPickImage.
     */
    private boolean useCamera = false;
    private String[] requiredPermissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Absolute path of the file the camera writes into; openCamera sets it, request 1 in
     * onActivityResult reads it, and it stays null if the file could not be created.
     */
    private String currentPhotoPath = null;
    /**
     * Filled by populateUserInfo from the cached JSON and null until the first successful profile
     * load, which is why the phone and email edits check it.
     */
    private User user ;

    /**
     * Opens the camera or gallery at once when PermissionHelper reports the permissions held;
     * otherwise it requests them with code 100 and onRequestPermissionsResult resumes the pick.
     */
    private void checkPermissionAndPickImage(boolean useCamera) {
        if (PermissionHelper.hasPermissions(getApplicationContext())) {
            if (useCamera) openCamera();
            else openGallery();
        } else {
            requestPermissions(PermissionHelper.getPermissions(), 100);
        }
    }

    private void openGallery() {
        Intent pickPhoto = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        String[] mimeTypes = new String[]{"image/jpeg", "image/png"};
        pickPhoto.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        // Request code 2 routes the chosen image to the gallery branch of onActivityResult.
        startActivityForResult(Intent.createChooser(pickPhoto, "Select Picture"), 2);
    }

    private void openCamera() {
        final Intent takePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePhoto.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            // On IOException the user sees the general error and photoFile stays null, so no
            // capture is started.
            try {
                photoFile = ImageFileHelper.createImageFile(this);
                currentPhotoPath = photoFile.getAbsolutePath();
            } catch (IOException ex) {
                showMessage(getString(R.string.general_error_msg));
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera app gets a content URI for the file from FileProvider rather than the
                // raw path.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.fentavex.provider.fileprovider",
                        photoFile);
                takePhoto.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Request code 1; the photo lands at currentPhotoPath, not in the result intent.
                startActivityForResult(takePhoto, 1);
            }
        }
    }

    /**
     * Fetches the profile with the stored token, the device time zone ID and the ANDROID_ID; the
     * progress indicator is hidden on every outcome.
     */
    private void loadProfile() {
        showProgress();
        ProviderApi api = serviceFactory.create(ProviderApi.class);
        api.getProviderProfile(
                preferences.getString("AUTH_TOKEN", ""),
                TimeZone.getDefault().getID(),
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),
                "", "2", "6,7,8")
                .enqueue(new Callback<UserProfile>() {
                    @Override
                    public void onFailure(Call<UserProfile> call, Throwable t) {
                        // A transport failure is only logged, so the screen keeps whatever it
                        // showed before.
                        Logger.log(t.getMessage());
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<UserProfile> call, Response<UserProfile> apiResponse) {
                        hideProgress();
                        if (apiResponse.isSuccessful()) {
                            // A successful status with an empty body is treated as an error and
                            // parsed through ApiErrorParser.
                            if (apiResponse.body() != null) {
                                User user = apiResponse.body().getUser();
                                // Address and card info arrive beside the user in the response and
                                // are folded into it, so the cached JSON carries everything
                                // populateUserInfo needs.
                                user.setAddressInfo(apiResponse.body().getAddressInfo());
                                user.setCardInfo(apiResponse.body().getCardInfo());
                                preferences.edit().putString("USER_INFO", new Gson().toJson(user)).apply();
                                // Reads back what was just saved, so the views always reflect the
                                // cached copy.
                                populateUserInfo();
                            } else {
                                APIError error = ApiErrorParser.parse(apiResponse, serviceFactory);
                                showMessage(error.message());
                            }
                        } else {
                            showMessage(getString(R.string.general_error_msg));
                        }
                    }
                });
    }


    /**
     * Sends the cropped file as the multipart part profileImage; the crop destination built in
     * onActivityResult is a file URI, so its path names the file directly.
     */
    private void uploadProfileImage(Uri uri) {
        showProgress();
        File file = new File(uri.getPath());
        ProviderApi api = serviceFactory.create(ProviderApi.class);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("profileImage", file.getName(), requestFile);
        api.addProfileImage(preferences.getString("AUTH_TOKEN", ""), body).enqueue(new Callback<Token>() {
            @Override
            public void onFailure(Call<Token> call, Throwable t) {
                t.printStackTrace();
                hideProgress();
                showMessage(getString(R.string.general_error_msg));
            }

            @Override
            public void onResponse(Call<Token> call, Response<Token> apiResponse) {
                hideProgress();
                if (apiResponse.isSuccessful()) {
                    if (apiResponse.body() != null) {
                        // Nothing on screen or in the cache changes when the server returns an
                        // empty image URL.
                        if (!apiResponse.body().getProfileImage().isEmpty()) {
                            Picasso.get().load(apiResponse.body().getProfileImage())
                                    .placeholder(R.drawable.ic_account_circle_black_24dp)
                                    .error(R.drawable.ic_account_circle_black_24dp)
                                    .fit()
                                    .tag(this).into(imgProfile);
                            showMessage(apiResponse.body().getMessage());
                            // Updates the user loaded by populateUserInfo and rewrites USER_INFO,
                            // so the new photo survives the next load from cache.
                            user.setProfileImage(apiResponse.body().getProfileImage());
                            preferences.edit().putString("USER_INFO", new Gson().toJson(user)).apply();
                        }
                    }
                } else {
                    showMessage("Image Upload failed");
                }
            }
        });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_profile;
    }

    /**
     * Rebuilds the views from USER_INFO in preferences rather than from a response, and assigns
     * the user field as a side effect.
     */
    public void populateUserInfo() {
        user = new Gson().fromJson(preferences.getString("USER_INFO", ""), User.class);
        txtEmail.setText(user.getUEmail());
        txtName.setText(user.getUFirstName() + " " + user.getULastName());
        // An empty secondary email shows as ---; the primary email is shown as stored.
        txtEmail2.setText(user.getUSecondaryEmail().isEmpty() ? "---" : user.getUSecondaryEmail());
        // The real password is never displayed; the mask has a fixed length.
        txtPassword.setText("*******");
        txtName.setTypeface(txtName.getTypeface(), Typeface.BOLD);
        txtProviderName.setText(user.getUProviderName());
        // Only the first address entry is shown.
        AddressInfo info = user.getAddressInfo().get(0);
        // Line1 and line2 are joined by a space, with city and country on their own lines; for
        // example, line1 A, line2 B, city C and country D display as "A B", then "C", then "D".
        txtAddress.setText(info.getUaLine1() + " " + info.getUaLine2() + "\n"
                + info.getUaCity() + "\n"
                + info.getUaCountry());
        // Picasso runs only for a non-null, non-empty URL; otherwise the image view keeps its
        // layout default.
        if (user.getProfileImage() != null) {
            if (!user.getProfileImage().isEmpty()) {
                Picasso.get().load(user.getProfileImage())
                        .placeholder(R.drawable.ic_account_circle_black_24dp)
                        .error(R.drawable.ic_account_circle_black_24dp)
                        .fit()
                        .tag(this).into(imgProfile);

            }
        }
        // An empty secondary phone shows ---. For both numbers, a value that already contains a
        // hyphen, such as 555-0100, is shown unchanged, and anything else goes through
        // FormatUtils.formatPhoneNumber.
        if (user.getUSecondaryPhone().isEmpty()) {
            txtPhone2.setText("---");
        } else
            txtPhone2.setText(((user.getUSecondaryPhone().contains("-")) ? user.getUSecondaryPhone() : FormatUtils.formatPhoneNumber(user.getUSecondaryPhone())));
        txtPhone.setText(((user.getUPhoneNumber().contains("-")) ? user.getUPhoneNumber() : FormatUtils.formatPhoneNumber(user.getUPhoneNumber())));
    }

    /**
     * Drives the photo flow across three request codes. Codes 1 (camera) and 2 (gallery) both end
     * by starting UCrop, and 69 reads the crop output and uploads it. Branches that finish return
     * early; a branch that breaks falls through to the shared failure message at the end, while
     * unknown codes return silently.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // A cancelled capture or a missing target path ends quietly, without the failure
                // message.
                if (resultCode != RESULT_OK || currentPhotoPath == null) return;
                File imgFile = new File(currentPhotoPath);
                File compressed = null;
                try {
                    // A compression failure is only printed, and the original photo is cropped
                    // instead.
                    compressed = new ImageCompressor(this).compress(imgFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Uri imgURI = (compressed != null) ? Uri.fromFile(compressed) : Uri.fromFile(imgFile);
                if (imgURI != null) {
                    // Each crop gets a fresh cache file suffixed with the current time in
                    // milliseconds, so earlier crops are not overwritten.
                    Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped" + System.currentTimeMillis()));
                    UCrop.of(imgURI, destination).start(this);
                    return;
                }

                break;
            case 2:
                // A cancelled gallery pick ends quietly.
                if (resultCode != RESULT_OK) return;
                // Get the Uri of the selected file
                Uri uri = data.getData();
                if (uri != null) {
                    try {
                        // The content URI is resolved to a file path so ImageCompressor can read
                        // it; any exception here or during compression shows the failure message
                        // and returns.
                        String path = UriPathHelper.getPath(this, uri);
                        File selectedFile = new File(path);

                        File compressedImg = new ImageCompressor(this).compress(selectedFile);
                        UCrop cropper;
                        // If the compressor returns null, the original content URI is cropped
                        // instead.
                        if (compressedImg != null) {
                            Uri destination = Uri.fromFile(
                                    new File(getCacheDir(), "cropped" + System.currentTimeMillis())
                            );
                            cropper = UCrop.of(Uri.fromFile(compressedImg), destination);
                        } else {
                            Uri destination = Uri.fromFile(
                                    new File(getCacheDir(), "cropped" + System.currentTimeMillis())
                            );
                            cropper = UCrop.of(uri, destination);
                        }
                        cropper.start(this);
                        return;
                    } catch (Exception e) {
                        showMessage("Cannot retrieve selected image");
                        e.printStackTrace();
                        return;
                    }
                }
                break;

            case 69:
                // Reads the cropped file's URI from the result intent through UCrop.getOutput.
                if (data != null) {
                    Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        // The upload starts only with a connection; otherwise the connectivity
                        // error is shown, and either way the shared failure message is skipped.
                        if (NetworkHelper.isNetworkAvailable(this))
                            uploadProfileImage(resultUri);
                        else
                            showMessage(getString(R.string.connectivity_error));
                        return;
                    }
                }
                break;

            default:
                return;
        }
        // Reached only through a break: a null photo URI, a null gallery URI, or missing crop
        // output.
        showMessage("Cannot retrieve selected image");
    }


    /**
     * The app component call comes before loadProfile, which uses preferences and serviceFactory.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ProviderApp) getApplication()).getAppComponent().injectProfileActivity(this);
        // Creates ProfileActivity_ViewBinding, which fills the @BindView fields and wires the edit
        // icons to onViewClicked; toolbar is null until this runs.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.txt_profile));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        txtOptionalInfoCaption.setTypeface(txtOptionalInfoCaption.getTypeface(), Typeface.BOLD);
        txtProviderInfo.setTypeface(txtProviderInfo.getTypeface(), Typeface.BOLD);
        // The profile is fetched on every creation, so the views fill only after the response
        // arrives.
        loadProfile();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The settings item goes to handleMenuAction from the base class, and the up arrow closes the
     * screen; both return true so no other handler acts on them.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_settings:
                handleMenuAction();
                return true;
            case android.R.id.home:
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Re-checks through PermissionHelper instead of reading grantResults, then resumes the picker
     * chosen before the request; if permissions are still missing, it shows a snackbar with the
     * rationale and a settings action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100: {
                if (PermissionHelper.hasPermissions(getApplicationContext())) {
                    if (useCamera) openCamera();
                    else openGallery();
                } else
                    showPermissionSnackbar(parentLayout, getString(R.string.permission_rationale_msg),
                            getString(R.string.settings));
            }
        }
    }

    /**
     * All seven edit icons arrive here through the listeners set in ProfileActivity_ViewBinding.
     */
    @OnClick({R.id.img_profile_image_edit, R.id.img_edit_name, R.id.img_edit_phone, R.id.img_edit_email, R.id.img_edit_password, R.id.img_edit_phone_2, R.id.img_edit_email_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_profile_image_edit:
                // Camera is the positive button and gallery the negative; each sets useCamera
                // before the permission check, so a later grant opens the same source.
                new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                        .setTitle(getString(R.string.prompt_select_source))
                        .setPositiveButton(R.string.txt_use_camera, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                useCamera = true;
                                checkPermissionAndPickImage(useCamera);
                            }
                        })
                        .setNegativeButton(R.string.txt_open_gallery, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                useCamera = false;
                                checkPermissionAndPickImage(useCamera);
                            }
                        })
                        .show();
                break;
            case R.id.img_edit_name:
                // The name and password dialogs take no current value, so they open even before
                // the profile loads.
                new NameUpdateDialog(this, "Update Name", serviceFactory, preferences);
                break;
            case R.id.img_edit_phone:
                // true marks the primary value and false the secondary, matching the user field
                // passed in. Until the profile has loaded there is no user to edit.
                if (user != null) new PhoneNumberUpdateDialog(this,
                        "Update Phone Number",
                        user.getUPhoneNumber(), serviceFactory, true, preferences);
                break;
            // Uses the same primary flag as the phone dialogs: true here, false for the secondary
            // email below.
            case R.id.img_edit_email:
                if (user != null) new EmailUpdateDialog(this,
                        "Update Email", user.getUEmail(), serviceFactory, true, preferences);

                break;
            case R.id.img_edit_password:
                new ChangePasswordDialog(this, serviceFactory, preferences);
                break;
            case R.id.img_edit_phone_2:
                if (user != null) new PhoneNumberUpdateDialog(this,
                        "Update Phone Number",
                        user.getUSecondaryPhone(), serviceFactory, false, preferences);
                break;
            case R.id.img_edit_email_2:
                if (user != null) new EmailUpdateDialog(this,
                        "Update Email", user.getUSecondaryEmail(), serviceFactory, false, preferences);
                break;
        }
    }
}
