/*
 * Fetches a service's question form, renders it, collects up to five photos and passes the answers
 * on to ChooseOptionsActivity. onCreate builds a ServiceFormSubmission from the intent extras and,
 * when an id is present and the network is up, loadServiceForm requests the questions through
 * Retrofit and hands them to FormViewBuilder. Camera and gallery taps pass a permission check,
 * then the captured or picked file is compressed and cropped with UCrop, and the result lands in
 * imageFiles. DeleteListener and ConfirmDeleteListener share that list, remove entries by position
 * and call showImages to redraw. Next validates required answers before packing everything into
 * the submission.
 */
package com.fentavex.provider.activity.estimation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.model.ServiceFormAnswers;
import com.fentavex.provider.model.ServiceFormQuestions;
import com.fentavex.provider.model.ServiceFormSubmission;
import com.fentavex.provider.model.ServiceForms;
import com.yalantis.ucrop.UCrop;

import net.ellazo.ProviderApi;
import base.BaseActivity;
import compress.ImageCompressor;
import app.form.FormViewBuilder;
import app.form.ImageViewFactory;
import app.ui.PreferenceStore;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import util.ImageFileHelper;
import util.Logger;
import util.NetworkHelper;
import util.PermissionHelper;
import util.UriPathHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServiceFormActivity extends BaseActivity {

  private static final String LOG_TAG =
      ServiceFormActivity.class.getSimpleName();
  private String[] permissions = new String[]{
      Manifest.permission.CAMERA,
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  @BindView(R.id.rlUploadPictureParent)
  LinearLayout uploadPictureLayout;
  @BindView(R.id.linearImageViewParent)
  LinearLayout linearImageViewParent;
  @BindView(R.id.parent_layout)
  LinearLayout parentLayout;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.btnNext)
  AppCompatButton btnProceed;
  @BindView(R.id.btnCamera)
  AppCompatTextView txtCamera;
  @BindView(R.id.btnGallery)
  AppCompatTextView txtGallery;
  @BindView(R.id.txtUploadPicture)
  TextView txtUploadPicture;
  @Inject
  Retrofit serviceProvider;
  @Inject PreferenceStore prefs;
  private FormViewBuilder formRenderer;
  /**
   * Built in onCreate and filled step by step: frequency when the form loads, answers and images
   * when Next is pressed.
   */
  private ServiceFormSubmission submission;
  private ServiceForms serviceForms;
  /**
   * Cropped image files in display order; its size enforces the five-image cap, and each
   * thumbnail's view id is its index here.
   */
  private List imageFiles;
  /**
   * Remembers which picker was tapped so onRequestPermissionsResult can open the same one after
   * the permission prompt.
   */
  private boolean useCamera = false; // true - Camera / false - Gallery
  /**
   * Absolute path of the file handed to the camera app; case 1 of onActivityResult ignores the
   * returned intent and works from this path.
   */
  private String cameraImagePath = null;


  @Override protected int getLayoutId() {
    return R.layout.activity_service_form;
  }

  /**
   * Three request codes drive the image pipeline: 1 is the camera capture from openCamera, 2 the
   * gallery pick from openGallery, and 69 the UCrop result. Cases that break out of the switch
   * instead of returning reach the generic error message at the end; unknown codes return
   * silently.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode,
      Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
    case 1: {
      // A cancelled capture, or a result with no recorded path, is dropped without any message.
      if (resultCode != Activity.RESULT_OK || cameraImagePath == null) {
        return;
      }
      Logger.log("The Selected Image file path : " + cameraImagePath);
      File file = new File(cameraImagePath);
      File auxFile = null;
      // A compression failure is only logged; the null check below then keeps the uncompressed
      // capture.
      try {
        auxFile = new ImageCompressor(this).compress(file);
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (auxFile != null) {
        file = auxFile;
      }
      Uri uri = Uri.fromFile(file);
      if (uri != null) {
        // The crop output goes to a fresh cache file named with the current time, so successive
        // crops do not overwrite each other; UCrop reports back under request code 69.
        UCrop.of(Uri.fromFile(file),
            Uri.fromFile(new File(getCacheDir(), "cropped" + System.currentTimeMillis())))
            .start(this);
        return;
      }
      break;
    }
    case 2:
      if (resultCode != Activity.RESULT_OK) {
        return;
      }
      // Gallery results arrive as a Uri; UriPathHelper turns it into a file path so the image can
      // be compressed.
      Uri selectedImage = data.getData();
      if (selectedImage != null) {
        try {
          File file = new File(UriPathHelper.getPath(this, selectedImage));
          file = new ImageCompressor(this).compress(file);
          UCrop cropper;
          // If the compressor yields no file, the originally selected Uri is cropped instead.
          if (file != null) {
            Uri uri = Uri.fromFile(file);
            Uri output = Uri.fromFile(new File(getCacheDir(), "cropped" + System.currentTimeMillis()));
            cropper = UCrop.of(uri, output);
          } else {
            Uri output = Uri.fromFile(new File(getCacheDir(), "cropped" + System.currentTimeMillis()));
            cropper = UCrop.of(selectedImage, output);
          }
          cropper.start(this);
          return;
        } catch (Exception e) {
          showMessage("Cannot retrieve selected image");
          e.printStackTrace();
        }
        return;
      }
      break;
    // 69 is UCrop's crop request code. resultCode is not checked here: an intent without a UCrop
    // output Uri is reported by addImageFromIntent, and a null intent falls through to the message
    // below.
    case 69:
      if (data != null) {
        addImageFromIntent(data);
        return;
      }
      break;
    default:
      return;
    }
    showMessage("Cannot retrieve selected image");
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((ProviderApp) getApplication()).getAppComponent().injectServiceFormActivity(this);
    ButterKnife.bind(this);
    // -1 marks a missing service id; the form is then never requested and the upload section is
    // never made visible.
    int serviceId = getIntent().getIntExtra("EXTRA_SERVICE_ID", -1);
    String serviceName = getIntent().getStringExtra("EXTRA_SERVICE_NAME");
    submission = new ServiceFormSubmission();
    submission.setServiceId(serviceId);
    submission.setServiceName(serviceName);

    btnProceed.setTypeface(btnProceed.getTypeface(), Typeface.BOLD);
    txtUploadPicture.setTypeface(txtUploadPicture.getTypeface(), Typeface.BOLD);

    // The renderer draws questions into parentLayout and reuses the camera button's typeface so
    // the rendered fields match it.
    formRenderer = new FormViewBuilder(this);
    formRenderer.setContainer(parentLayout);
    formRenderer.setTypeface(txtCamera.getTypeface());
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(submission.getServiceName());
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    if (submission.getServiceId() != -1) {
      if (NetworkHelper.isNetworkAvailable(this)) {
        loadServiceForm(submission.getServiceId());
      } else {
        showSnackbar(parentLayout,
            getString(R.string.no_connection),
            getString(R.string.ok));
      }
    }
    // The initial capacity matches the five-image cap that openCamera and openGallery enforce.
    imageFiles = new ArrayList(5);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_call, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int i = item.getItemId();
    // Up navigation finishes the activity and still falls through to the superclass; the call
    // action returns true after handleMenuAction.
    if (i == android.R.id.home) {
      finish();
    } else if (i == R.id.action_call) {
      handleMenuAction();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * When permissions are missing, this only requests them with code 100. The picker opens later
   * from onRequestPermissionsResult, which reads useCamera rather than this parameter, so callers
   * must set useCamera first.
   */
  private void ensurePermissionAndPick(boolean camera) {
    if (PermissionHelper.hasPermissions(getApplicationContext())) {
      if (camera) {
        openCamera();
      } else {
        openGallery();
      }
    } else {
      requestPermissions(PermissionHelper.getPermissions(), 100);
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 100) {
      // Grant state is re-checked through PermissionHelper, rather than read from grantResults,
      // before reopening the picker chosen through useCamera.
      if (PermissionHelper.hasPermissions(getApplicationContext())) {
        if (useCamera) {
          openCamera();
        } else {
          openGallery();
        }
      } else {
        showSnackbar(parentLayout,
            getString(R.string.permission_denied),
            getString(R.string.ok));
      }
    }
  }

  private void openGallery() {
    // With five images already present, the chooser is not opened.
    if (imageFiles.size() < 5) {
      Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
          .setType("image/*")
          .addCategory(Intent.CATEGORY_OPENABLE);
      intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
      startActivityForResult(Intent.createChooser(intent, "Select Picture"), 2);
    } else {
      showMessage("Maximum 5 images you can add");
    }
  }

  private void openCamera() {
    if (imageFiles.size() < 5) {
      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
      // If no app handles the capture intent, nothing happens and no message is shown.
      if (intent.resolveActivity(getPackageManager()) != null) {
        File photoFile = null;
        try {
          photoFile = ImageFileHelper.createImageFile(this);
          // Saved before launch so case 1 of onActivityResult can find the capture.
          cameraImagePath = photoFile.getAbsolutePath();
        } catch (IOException e) {
          showMessage(getString(R.string.something_went_wrong));
        }
        if (photoFile != null) {
          // The camera writes to a FileProvider content Uri passed as the output extra;
          // getUriForFile throws if this authority string does not match a declared provider.
          intent.putExtra("output", FileProvider.getUriForFile(this,
              "com.fentavex.provider.fileprovider", photoFile));
          startActivityForResult(intent, 1);
        }
      }
    } else {
      showMessage("Maximum 5 images you can add");
    }
  }

  @OnClick({R.id.btnCamera, R.id.btnGallery, R.id.btnNext})
  public void onViewClicked(View view) {
    switch (view.getId()) {
    case R.id.btnNext:
      List<ServiceFormQuestions> questions = formRenderer.getSelections();
      // The selections are serialised to a Gson JSON array before validation, but the string is
      // stored only if every required question passes.
      com.google.gson.JsonArray json = new com.google.gson.GsonBuilder().create().toJsonTree(formRenderer.getSelections()).getAsJsonArray();
      // Validation stops at the first unanswered required question. Input types 1 and 2 need a
      // non-empty name in the first option, type 3 needs a first option whose id is not -1, and
      // any other type needs at least one option.
      for (ServiceFormQuestions q : questions) {
        if (q.getSqRequired() == 1) {
          if (q.getSqInputType() == 1 || q.getSqInputType() == 2) {
            if (((ServiceFormAnswers) q.getSqOptions().get(0)).getSqaName().isEmpty()) {
              showMessage(getString(R.string.required_question));
              return;
            }
          } else if (q.getSqInputType() == 3) {
            if (q.getSqOptions() == null || q.getSqOptions().size() == 0
                || ((ServiceFormAnswers) q.getSqOptions().get(0)).getSqaId() == -1) {
              showMessage(getString(R.string.required_question));
              return;
            }
          } else {
            if (q.getSqOptions().size() == 0) {
              showMessage(getString(R.string.required_question));
              return;
            }
          }
        }
      }
      // The submission carries the answers twice, as a JSON string and as the selection objects,
      // together with the image list, and travels whole in the intent extra.
      submission.setQuestions(json.toString());
      submission.setSelectedQsnAndAnswers(formRenderer.getSelections());
      submission.setImages(imageFiles);
      Intent intent = new Intent(this, ChooseOptionsActivity.class);
      intent.putExtra("EXTRA_FORM_SUBMISSION", submission);
      startActivity(intent);
      break;
    case R.id.btnCamera:
      // useCamera is set before the permission check because the permission callback reads it to
      // choose the picker.
      useCamera = true;
      ensurePermissionAndPick(true);
      break;
    case R.id.btnGallery:
      useCamera = false;
      ensurePermissionAndPick(false);
      break;
    }
  }

  /**
   * Rebuilds the whole strip from the list and gives each thumbnail its index as view id, which
   * ConfirmDeleteListener uses to remove by position. Redrawing after each change keeps the ids
   * aligned: three images get ids 0, 1 and 2, and deleting id 1 leaves two files that are redrawn
   * as 0 and 1.
   */
  void showImages(List imageFiles) {
    linearImageViewParent.removeAllViews();
    ImageViewFactory factory = new ImageViewFactory(this);
    if (imageFiles.size() > 0) {
      for (int i = 0; i < imageFiles.size(); i++) {
        AppCompatImageView imageView = factory.createImageViewFromFile((File) imageFiles.get(i));
        imageView.setId(i);
        imageView.setOnLongClickListener(new DeleteListener(this, imageFiles, imageView));
        linearImageViewParent.addView(imageView);
      }
    }
  }

  /**
   * Clears any rendered questions, shows progress and enqueues the request; Retrofit runs the
   * callback later, and both branches hide the progress first.
   */
  private void loadServiceForm(int serviceId) {
    if (parentLayout != null) {
      parentLayout.removeAllViews();
    }
    showProgress();
    ProviderApi api = serviceProvider.create(ProviderApi.class);
    Call<ServiceForms> call = api.getServiceQuestions(serviceId);
    call.enqueue(new Callback<ServiceForms>() {
      @Override public void onFailure(Call<ServiceForms> call, Throwable t) {
        hideProgress();
        Logger.log(LOG_TAG, t.getMessage());
        showMessage(getString(R.string.general_error_msg));
      }

      @Override
      public void onResponse(Call<ServiceForms> call, Response<ServiceForms> response) {
        hideProgress();
        // Retrofit's body() is null for an unsuccessful HTTP response, which then shows the
        // no-questions message.
        serviceForms = response.body();
        if (serviceForms != null) {
          submission.setFrequency(serviceForms.getFrequency());
          formRenderer.setForms(serviceForms);
          // Rendering starts at index 0 inside parentLayout, and the photo section is revealed
          // only once a form exists.
          formRenderer.renderChildViews(0, parentLayout);
          uploadPictureLayout.setVisibility(View.VISIBLE);
        } else {
          showMessage(getString(R.string.no_questions));
        }
      }
    });
  }

  /**
   * Turns UCrop's output Uri into a File, appends it to imageFiles and redraws; the crop
   * destination is always a file Uri built in onActivityResult, so getPath yields a usable path.
   */
  private void addImageFromIntent(Intent data) {
    Uri resultUri = UCrop.getOutput(data);
    if (resultUri != null) {
      imageFiles.add(new File(resultUri.getPath()));
      showImages(imageFiles);
    } else {
      showMessage("Cannot retrieve selected image");
    }
  }
}
