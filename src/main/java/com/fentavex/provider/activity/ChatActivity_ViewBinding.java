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

import binding.ClickListener;
import binding.ViewBinder;

/**
 * Binds ChatActivity's views to its fields and wires the upload and send buttons. unbind()
 * reverses both and may run only once.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View btnUploadView;

  private View btnSendView;

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = ViewBinder.findViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerChat = ViewBinder.findViewAsType(source, R.id.recycler_chat, "field 'recyclerChat'", RecyclerView.class);
    target.edtChatMessage = ViewBinder.findViewAsType(source, R.id.edt_chat_message, "field 'edtChatMessage'", EditText.class);
    // The view is also kept here so unbind() can detach its click listener after the target's
    // field has been nulled.
    view = ViewBinder.findView(source, R.id.btn_upload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = ViewBinder.castView(view, R.id.btn_upload, "field 'btnUpload'", ImageView.class);
    btnUploadView = view;
    // Upload and send both go to the same onViewClicked(View), which has to tell them apart by the
    // view it receives.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.verticalDivider = ViewBinder.findView(source, R.id.vertical_divider, "field 'verticalDivider'");
    view = ViewBinder.findView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = ViewBinder.castView(view, R.id.btn_send, "field 'btnSend'", ImageView.class);
    btnSendView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.inputLayout = ViewBinder.findViewAsType(source, R.id.input_layout, "field 'inputLayout'", LinearLayout.class);
    target.greyOutImageView = ViewBinder.findViewAsType(source, R.id.img_grey_out, "field 'greyOutImageView'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind() throws rather than silently doing nothing.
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

    // Each listener captures the target, so detaching it drops that reference from the button
    // view.
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
