/*
 * Binds the view fields of WorkorderDetailsActivity to views found in a source hierarchy by
 * resource id, and sends clicks on seven of those views to the activity's single onViewClicked
 * method. The constructor does all lookups and listener wiring at once. unbind reverses that work:
 * it nulls every bound field and detaches the seven listeners. Calls must come in that order and
 * unbind may run only once, because the cleared target field is what marks the binding as
 * released. Each clickable view is held twice, in an activity field and in a private field here,
 * so that unbind can still reach it after the activity's fields are cleared.
 */
package com.fentavex.provider.activity.workorders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.fentavex.provider.R;
import com.fentavex.provider.view.GridRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the link between one activity instance and its views until unbind is called.
 */
public class WorkorderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; null means the bindings are already
     * released, and unbind checks this to refuse a second call.
     */
    private WorkorderDetailsActivity target;

    /**
     * Private copy of the dispatch button. unbind nulls target.btnDispatch before it removes
     * listeners, so it needs this reference to detach the click listener. The six fields below
     * serve the same purpose for the other clickable views.
     */
    private View btnDispatchClick;

    private View btnConfirmClick;

    private View txtNavigationClick;

    private View btnAddNotesClick;

    private View btnHoldClick;

    private View btnProcessPaymentClick;

    private View btnGenerateInvoiceClick;

    /**
     * Must run on the UI thread. Butter Knife's required-view lookups throw IllegalStateException
     * when an id is missing from source or the view has the wrong type. The quoted description
     * strings only name the field or method in that error message. A layout that lacks any one of
     * these ids therefore fails the whole binding.
     */
    @UiThread
    public WorkorderDetailsActivity_ViewBinding(WorkorderDetailsActivity target,
            View source) {
        this.target = target;
        View view;

        target.txtWoImages = Utils.findRequiredViewAsType(source, R.id.txt_wo_images, "field 'txtWoImages'", TextView.class);
        target.linearWoImages = Utils.findRequiredViewAsType(source, R.id.linear_wo_images, "field 'linearWoImages'", LinearLayout.class);
        target.txtCheckInImages = Utils.findRequiredViewAsType(source, R.id.txt_check_in_images, "field 'txtCheckInImages'", TextView.class);
        target.linearCheckInImages = Utils.findRequiredViewAsType(source, R.id.linear_check_in_images, "field 'linearCheckInImages'", LinearLayout.class);
        target.txtCheckOutImages = Utils.findRequiredViewAsType(source, R.id.txt_check_out_images, "field 'txtCheckOutImages'", TextView.class);
        target.linearCheckoutImages = Utils.findRequiredViewAsType(source, R.id.linear_checkout_images, "field 'linearCheckoutImages'", LinearLayout.class);
        target.mMapFrame = Utils.findRequiredViewAsType(source, R.id.map_frame, "field 'mMapFrame'", FrameLayout.class);
        // The lookup and the cast are separate steps because the same view is both a field and a
        // click source. The untyped view is kept for the listener, and the error text names both
        // uses.
        view = Utils.findRequiredView(source, R.id.btn_dispatch, "field 'btnDispatch' and method 'onViewClicked'");
        target.btnDispatch = Utils.castView(view, R.id.btn_dispatch, "field 'btnDispatch'", AppCompatButton.class);
        btnDispatchClick = view;
        // Butter Knife's DebouncingOnClickListener drops a click that arrives while an earlier
        // debounced click is still being handled. A quick double tap therefore reaches
        // onViewClicked once. The anonymous listener captures target, so the view keeps a
        // reference to the activity until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven clickable views call the same activity method, which has to tell them
                // apart by v's id.
                target.onViewClicked(v);
            }
        });
        target.txtTypeOfServiceCaption = Utils.findRequiredViewAsType(source, R.id.txt_type_of_service_caption, "field 'txtTypeOfServiceCaption'", TextView.class);
        target.txtCustomerInformationCaption = Utils.findRequiredViewAsType(source, R.id.txt_customer_information_caption, "field 'txtCustomerInformationCaption'", TextView.class);
        target.txtCustomerAddressCaption = Utils.findRequiredViewAsType(source, R.id.txt_customer_address_caption, "field 'txtCustomerAddressCaption'", TextView.class);
        target.txtDescriptionCaption = Utils.findRequiredViewAsType(source, R.id.txt_description_caption, "field 'txtDescriptionCaption'", TextView.class);
        target.imgJobCompleted = Utils.findRequiredViewAsType(source, R.id.img_job_completed, "field 'imgJobCompleted'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.frameJobImage = Utils.findRequiredViewAsType(source, R.id.frame_job_image, "field 'frameJobImage'", FrameLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", AppCompatButton.class);
        btnConfirmClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
        target.txtDateOfService = Utils.findRequiredViewAsType(source, R.id.txt_date_of_service, "field 'txtDateOfService'", TextView.class);
        target.txtTypeOfService = Utils.findRequiredViewAsType(source, R.id.txt_type_of_service, "field 'txtTypeOfService'", TextView.class);
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
        target.txtCustomerInformation = Utils.findRequiredViewAsType(source, R.id.txt_customer_information, "field 'txtCustomerInformation'", TextView.class);
        target.txtCustomerAddress = Utils.findRequiredViewAsType(source, R.id.txt_customer_address, "field 'txtCustomerAddress'", TextView.class);
        // This is a plain TextView, but it is clickable in the same way as the buttons.
        view = Utils.findRequiredView(source, R.id.txt_navigation, "field 'txtNavigation' and method 'onViewClicked'");
        target.txtNavigation = Utils.castView(view, R.id.txt_navigation, "field 'txtNavigation'", TextView.class);
        txtNavigationClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.parentScroll = Utils.findRequiredViewAsType(source, R.id.parent_scroll, "field 'parentScroll'", NestedScrollView.class);
        target.descriptionLayout = Utils.findRequiredViewAsType(source, R.id.description_layout, "field 'descriptionLayout'", LinearLayout.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
        target.imgTransparent = Utils.findRequiredViewAsType(source, R.id.img_transparent, "field 'imgTransparent'", AppCompatImageView.class);
        target.txtPrivateNotes = Utils.findRequiredViewAsType(source, R.id.txt_private_notes, "field 'txtPrivateNotes'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_notes, "field 'btnAddNotes' and method 'onViewClicked'");
        target.btnAddNotes = Utils.castView(view, R.id.btn_add_notes, "field 'btnAddNotes'", AppCompatButton.class);
        btnAddNotesClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtTeamNameCaption = Utils.findRequiredViewAsType(source, R.id.txt_team_name_caption, "field 'txtTeamNameCaption'", TextView.class);
        target.txtTeamName = Utils.findRequiredViewAsType(source, R.id.txt_team_name, "field 'txtTeamName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_hold, "field 'btnHold' and method 'onViewClicked'");
        target.btnHold = Utils.castView(view, R.id.btn_hold, "field 'btnHold'", AppCompatButton.class);
        btnHoldClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtCustomerPhone = Utils.findRequiredViewAsType(source, R.id.txt_customer_phone, "field 'txtCustomerPhone'", TextView.class);
        target.txtServiceDuration = Utils.findRequiredViewAsType(source, R.id.txt_service_duration, "field 'txtServiceDuration'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_process_payment, "field 'btnProcessPayment' and method 'onViewClicked'");
        target.btnProcessPayment = Utils.castView(view, R.id.btn_process_payment, "field 'btnProcessPayment'", AppCompatButton.class);
        btnProcessPaymentClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_generate_invoice, "field 'btnGenerateInvoice' and method 'onViewClicked'");
        target.btnGenerateInvoice = Utils.castView(view, R.id.btn_generate_invoice, "field 'btnGenerateInvoice'", AppCompatButton.class);
        btnGenerateInvoiceClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtServiceTimeCaption = Utils.findRequiredViewAsType(source, R.id.txt_service_time_caption, "field 'txtServiceTimeCaption'", TextView.class);
        // Bound as the project's own GridRecyclerView type, so the cast fails if the layout
        // declares a different class at this id.
        target.recyclerNotes = Utils.findRequiredViewAsType(source, R.id.recycler_notes, "field 'recyclerNotes'", GridRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkorderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target field is cleared before any other work, so a repeated call fails at the check
        // above even if something below throws.
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so the view hierarchy
        // is not held alive through the activity.
        target.txtWoImages = null;
        target.linearWoImages = null;
        target.txtCheckInImages = null;
        target.linearCheckInImages = null;
        target.txtCheckOutImages = null;
        target.linearCheckoutImages = null;
        target.mMapFrame = null;
        target.btnDispatch = null;
        target.txtTypeOfServiceCaption = null;
        target.txtCustomerInformationCaption = null;
        target.txtCustomerAddressCaption = null;
        target.txtDescriptionCaption = null;
        target.imgJobCompleted = null;
        target.progressBar = null;
        target.frameJobImage = null;
        target.toolbar = null;
        target.btnConfirm = null;
        target.parentLayout = null;
        target.txtDateOfService = null;
        target.txtTypeOfService = null;
        target.txtDescription = null;
        target.txtCustomerInformation = null;
        target.txtCustomerAddress = null;
        target.txtNavigation = null;
        target.parentScroll = null;
        target.descriptionLayout = null;
        target.contentLayout = null;
        target.imgTransparent = null;
        target.txtPrivateNotes = null;
        target.btnAddNotes = null;
        target.txtTeamNameCaption = null;
        target.txtTeamName = null;
        target.btnHold = null;
        target.txtCustomerPhone = null;
        target.txtServiceDuration = null;
        target.btnProcessPayment = null;
        target.btnGenerateInvoice = null;
        target.txtServiceTimeCaption = null;
        target.recyclerNotes = null;

        // The views are detached only after the activity fields are cleared. Removing each
        // listener breaks the view-to-activity reference made in the constructor. Nulling the
        // private field then drops this binding's own reference to the view.
        btnDispatchClick.setOnClickListener(null);
        btnDispatchClick = null;
        btnConfirmClick.setOnClickListener(null);
        btnConfirmClick = null;
        txtNavigationClick.setOnClickListener(null);
        txtNavigationClick = null;
        btnAddNotesClick.setOnClickListener(null);
        btnAddNotesClick = null;
        btnHoldClick.setOnClickListener(null);
        btnHoldClick = null;
        btnProcessPaymentClick.setOnClickListener(null);
        btnProcessPaymentClick = null;
        btnGenerateInvoiceClick.setOnClickListener(null);
        btnGenerateInvoiceClick = null;
    }
}
