/*
 * Connects ProfileActivity to its inflated layout. The constructor looks up each view by ID, casts
 * it to the field's declared type, assigns it to the activity, and hooks the seven edit icons to
 * onViewClicked. It keeps the target and those icon views so unbind can later clear every field
 * and detach every click listener. unbind works only once; a second call throws because target is
 * already null.
 */
package com.fentavex.provider.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fentavex.provider.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the bindings as released.
     */
    private ProfileActivity target;

    /**
     * Each of these seven fields holds one clickable edit icon, kept only so unbind can remove its
     * listener; for example, view2131296580 holds img_profile_image_edit and view2131296572 holds
     * img_edit_email_2.
     */
    private View view2131296572;
    private View view2131296571;
    private View view2131296574;
    private View view2131296575;
    private View view2131296580;
    private View view2131296576;
    private View view2131296573;

    /**
     * Clears every view field on the activity and detaches the click listeners, so the activity no
     * longer holds its views through this binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        ProfileActivity target = this.target;
        // Guards against a double unbind: target is cleared just below, so a second call reaches
        // this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's bound fields are package-private, which lets this class in the same
        // package assign and clear them.
        target.parentLayout = null;
        target.toolbar = null;
        target.imgProfile = null;
        target.imgProfileImageEdit = null;
        target.frameLayout = null;
        target.txtName = null;
        target.imgEditName = null;
        target.imgEditPhone = null;
        target.txtPhone = null;
        target.imgEditEmail = null;
        target.txtEmail = null;
        target.imgEditPassword = null;
        target.txtPassword = null;
        target.txtOptionalInfoCaption = null;
        target.imgEditPhone2 = null;
        target.txtPhone2 = null;
        target.imgEditEmail2 = null;
        target.txtEmail2 = null;
        target.txtProviderInfo = null;
        target.txtProviderName = null;
        target.txtAddress = null;

        // Setting the listener to null drops the DebouncingOnClickListener, which refers back to
        // the activity.
        view2131296572.setOnClickListener(null);
        view2131296572 = null;
        view2131296571.setOnClickListener(null);
        view2131296571 = null;
        view2131296574.setOnClickListener(null);
        view2131296574 = null;
        view2131296575.setOnClickListener(null);
        view2131296575 = null;
        view2131296580.setOnClickListener(null);
        view2131296580 = null;
        view2131296576.setOnClickListener(null);
        view2131296576 = null;
        view2131296573.setOnClickListener(null);
        view2131296573 = null;
    }

    /**
     * Must run on the UI thread, as marked. Each required lookup throws an exception naming the
     * quoted field when the ID is missing from the layout or the view has the wrong type.
     */
    @UiThread
    public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
        this.target = target;

        // Reused holder for each clickable view between its lookup, its cast and its listener
        // setup.
        View view;
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", AppCompatImageView.class);
        // Each clickable view is found once, cast for its field, stored for unbind and given a
        // click listener, in that order.
        view = Utils.findRequiredView(source, R.id.img_profile_image_edit, "field 'imgProfileImageEdit' and method 'onViewClicked'");
        target.imgProfileImageEdit = Utils.castView(view, R.id.img_profile_image_edit, "field 'imgProfileImageEdit'", ImageView.class);
        view2131296580 = view;
        // DebouncingOnClickListener suppresses quick repeat clicks, then passes the view to
        // onViewClicked, which switches on its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        // Views that need no click handling are assigned straight from findRequiredViewAsType.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_edit_name, "field 'imgEditName' and method 'onViewClicked'");
        target.imgEditName = Utils.castView(view, R.id.img_edit_name, "field 'imgEditName'", ImageView.class);
        view2131296573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_edit_phone, "field 'imgEditPhone' and method 'onViewClicked'");
        target.imgEditPhone = Utils.castView(view, R.id.img_edit_phone, "field 'imgEditPhone'", ImageView.class);
        view2131296575 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_edit_email, "field 'imgEditEmail' and method 'onViewClicked'");
        target.imgEditEmail = Utils.castView(view, R.id.img_edit_email, "field 'imgEditEmail'", ImageView.class);
        view2131296571 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_edit_password, "field 'imgEditPassword' and method 'onViewClicked'");
        target.imgEditPassword = Utils.castView(view, R.id.img_edit_password, "field 'imgEditPassword'", ImageView.class);
        view2131296574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'txtPassword'", TextView.class);
        target.txtOptionalInfoCaption = Utils.findRequiredViewAsType(source, R.id.optional_info_caption, "field 'txtOptionalInfoCaption'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_edit_phone_2, "field 'imgEditPhone2' and method 'onViewClicked'");
        target.imgEditPhone2 = Utils.castView(view, R.id.img_edit_phone_2, "field 'imgEditPhone2'", ImageView.class);
        view2131296576 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        target.txtPhone2 = Utils.findRequiredViewAsType(source, R.id.txt_phone_2, "field 'txtPhone2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_edit_email_2, "field 'imgEditEmail2' and method 'onViewClicked'");
        target.imgEditEmail2 = Utils.castView(view, R.id.img_edit_email_2, "field 'imgEditEmail2'", ImageView.class);
        view2131296572 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        target.txtEmail2 = Utils.findRequiredViewAsType(source, R.id.txt_email_2, "field 'txtEmail2'", TextView.class);
        target.txtProviderInfo = Utils.findRequiredViewAsType(source, R.id.provider_info, "field 'txtProviderInfo'", TextView.class);
        target.txtProviderName = Utils.findRequiredViewAsType(source, R.id.txt_provider_name, "field 'txtProviderName'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'txtAddress'", TextView.class);
    }
}
