/*
 * Wires ChatActivity's view fields to views found by id under a source view, and routes clicks on
 * the upload and send buttons to the activity's shared onViewClicked(View) handler. The
 * constructor does all lookups at once and keeps the two clickable views, so unbind can later
 * detach their listeners. unbind nulls every bound field and may be called only once.
 */
package com.fentavex.provider.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fentavex.provider.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ChatActivity target;

  /**
   * Kept apart from target.btnUpload so unbind can still reach the view after that field has been
   * cleared.
   */
  private View btnUploadView;

  private View btnSendView;

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerChat = Utils.findRequiredViewAsType(source, R.id.recycler_chat, "field 'recyclerChat'", RecyclerView.class);
    target.edtChatMessage = Utils.findRequiredViewAsType(source, R.id.edt_chat_message, "field 'edtChatMessage'", EditText.class);
    // The view is looked up once as a plain View and then cast, so the same reference serves both
    // the field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", ImageView.class);
    btnUploadView = view;
    // Both buttons share one handler, which receives the clicked view and has to tell the buttons
    // apart by its id; the debouncing listener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.verticalDivider = Utils.findRequiredView(source, R.id.vertical_divider, "field 'verticalDivider'");
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", ImageView.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayout'", LinearLayout.class);
    target.greyOutImageView = Utils.findRequiredViewAsType(source, R.id.img_grey_out, "field 'greyOutImageView'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerChat = null;
    target.edtChatMessage = null;
    target.btnUpload = null;
    target.verticalDivider = null;
    target.btnSend = null;
    target.inputLayout = null;
    target.greyOutImageView = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
