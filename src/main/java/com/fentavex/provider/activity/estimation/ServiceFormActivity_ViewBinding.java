/*
 * ButterKnife binder that ButterKnife finds for ServiceFormActivity by its _ViewBinding name. The
 * constructor looks up each required view in the source view, casts it and assigns it to the
 * activity's fields. It also wires the Next, camera and gallery views to onViewClicked through
 * debouncing listeners. Those three views are kept here so unbind can detach their listeners, and
 * unbind clears the activity fields and may run only once.
 */
package com.fentavex.provider.activity.estimation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavex.provider.R;

public class ServiceFormActivity_ViewBinding implements Unbinder {
    private ServiceFormActivity target;
    private View btnProceedView;
    private View txtCameraView;
    private View txtGalleryView;

    public ServiceFormActivity_ViewBinding(final ServiceFormActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with the quoted description when the id is absent from the
        // layout, so a layout mismatch shows up at bind time rather than as a null field later.
        target.uploadPictureLayout = Utils.findRequiredViewAsType(source, R.id.rlUploadPictureParent, "field 'uploadPictureLayout'", LinearLayout.class);
        target.linearImageViewParent = Utils.findRequiredViewAsType(source, R.id.linearImageViewParent, "field 'linearImageViewParent'", LinearLayout.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'parentLayout'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The description names both the field and the method, so a missing view reports which
        // binding needed it.
        View view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnProceed' and method 'onViewClicked'");
        target.btnProceed = Utils.castView(view, R.id.btnNext, "field 'btnProceed'", AppCompatButton.class);
        this.btnProceedView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap on Next does not start the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View findRequiredView = Utils.findRequiredView(source, R.id.btnCamera, "field 'txtCamera' and method 'onViewClicked'");
        target.txtCamera = Utils.castView(findRequiredView, R.id.btnCamera, "field 'txtCamera'", AppCompatTextView.class);
        this.txtCameraView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(source, R.id.btnGallery, "field 'txtGallery' and method 'onViewClicked'");
        target.txtGallery = Utils.castView(findRequiredView2, R.id.btnGallery, "field 'txtGallery'", AppCompatTextView.class);
        this.txtGalleryView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain lookup with no listener, since the upload label only receives styling in onCreate.
        target.txtUploadPicture = Utils.findRequiredViewAsType(source, R.id.txtUploadPicture, "field 'txtUploadPicture'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second unbind finds null and throws instead of detaching
        // the listeners twice.
        ServiceFormActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.uploadPictureLayout = null;
            target.linearImageViewParent = null;
            target.parentLayout = null;
            target.toolbar = null;
            target.btnProceed = null;
            target.txtCamera = null;
            target.txtGallery = null;
            target.txtUploadPicture = null;
            // Listeners are detached so the views stop calling back into the activity once it is
            // unbound.
            this.btnProceedView.setOnClickListener((View.OnClickListener) null);
            this.btnProceedView = null;
            this.txtCameraView.setOnClickListener((View.OnClickListener) null);
            this.txtCameraView = null;
            this.txtGalleryView.setOnClickListener((View.OnClickListener) null);
            this.txtGalleryView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
