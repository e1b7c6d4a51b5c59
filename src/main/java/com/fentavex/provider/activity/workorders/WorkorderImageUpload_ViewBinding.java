/*
 * Connects a WorkorderImageUpload screen to its layout. The constructor looks up each required
 * view by id in source, casts it, stores it on the target, and wires three clickable views to the
 * target's onViewClicked(View). References to those three views are kept so unbind can detach
 * their listeners later. Construct once per target; unbind undoes the binding and may be called
 * only once.
 */
package com.fentavex.provider.activity.workorders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fentavex.provider.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WorkorderImageUpload_ViewBinding implements Unbinder {
  private WorkorderImageUpload target;

  /**
   * Kept only so unbind can remove the click listener; btnSkipView and btnCheckInView serve the
   * same purpose.
   */
  private View imgCameraView;

  private View btnSkipView;

  private View btnCheckInView;

  public WorkorderImageUpload_ViewBinding(WorkorderImageUpload target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted description names
    // the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.imgCamera, "field 'imgCamera' and method 'onViewClicked'");
    target.imgCamera = Utils.castView(view, R.id.imgCamera, "field 'imgCamera'", AppCompatImageView.class);
    imgCameraView = view;
    // The debouncing listener drops a repeat click that arrives before the first is handled; all
    // three buttons pass the clicked view, so onViewClicked must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtAddImage = Utils.findRequiredViewAsType(source, R.id.txt_add_image, "field 'txtAddImage'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnSkip, "field 'btnSkip' and method 'onViewClicked'");
    target.btnSkip = Utils.castView(view, R.id.btnSkip, "field 'btnSkip'", AppCompatButton.class);
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imgContainer'", LinearLayoutCompat.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_check_in, "field 'btnCheckIn' and method 'onViewClicked'");
    target.btnCheckIn = Utils.castView(view, R.id.btn_check_in, "field 'btnCheckIn'", AppCompatButton.class);
    btnCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkorderImageUpload target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgCamera = null;
    target.txtAddImage = null;
    target.btnSkip = null;
    target.imgContainer = null;
    target.parentLayout = null;
    target.btnCheckIn = null;

    // Listeners are removed because each anonymous listener holds the target activity.
    imgCameraView.setOnClickListener(null);
    imgCameraView = null;
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
    btnCheckInView.setOnClickListener(null);
    btnCheckInView = null;
  }
}
