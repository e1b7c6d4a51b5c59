package com.fentavex.provider.activity.estimation;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fentavex.provider.R;

/**
 * Binds the activity's view fields and click handlers. Each required lookup throws, naming the
 * field, if the id is missing or the view has another type, so the layout and the field
 * declarations must change together.
 */
public class EstimationUpdateActivity_ViewBinding implements Unbinder {
  private EstimationUpdateActivity target;

  /**
   * These references are kept apart from the target's fields so that unbind can still detach the
   * listeners after those fields are nulled.
   */
  private View btnProceedView;

  private View txtCameraView;

  private View txtGalleryView;

  public EstimationUpdateActivity_ViewBinding(final EstimationUpdateActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtExistingImage = Utils.findRequiredViewAsType(source, R.id.txtExistingImage, "field 'txtExistingImage'", TextView.class);
    target.uploadPictureLayout = Utils.findRequiredViewAsType(source, R.id.uploadPictureLayout, "field 'uploadPictureLayout'", LinearLayout.class);
    target.linearImageViewParent = Utils.findRequiredViewAsType(source, R.id.linearImageViewParent, "field 'linearImageViewParent'", LinearLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onViewClicked'");
    target.btnProceed = Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", AppCompatButton.class);
    btnProceedView = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three views share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.txtCamera, "field 'txtCamera' and method 'onViewClicked'");
    target.txtCamera = Utils.castView(view, R.id.txtCamera, "field 'txtCamera'", AppCompatTextView.class);
    txtCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtGallery, "field 'txtGallery' and method 'onViewClicked'");
    target.txtGallery = Utils.castView(view, R.id.txtGallery, "field 'txtGallery'", AppCompatTextView.class);
    txtGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtUploadPicture = Utils.findRequiredViewAsType(source, R.id.txtUploadPicture, "field 'txtUploadPicture'", TextView.class);
    target.linearExistingImageView = Utils.findRequiredViewAsType(source, R.id.linearExistingImageView, "field 'linearExistingImageView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EstimationUpdateActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtExistingImage = null;
    target.uploadPictureLayout = null;
    target.linearImageViewParent = null;
    target.parentLayout = null;
    target.toolbar = null;
    target.btnProceed = null;
    target.txtCamera = null;
    target.txtGallery = null;
    target.txtUploadPicture = null;
    target.linearExistingImageView = null;

    // Listeners are cleared so these views stop holding a reference to the activity.
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
    txtCameraView.setOnClickListener(null);
    txtCameraView = null;
    txtGalleryView.setOnClickListener(null);
    txtGalleryView = null;
  }
}
