/*
 * Connects a chat row's six views to its holder. The constructor finds each required child of the
 * inflated row by id and checks its type, then stores it in the matching holder field. unbind
 * later drops those references and may run only once.
 */
package com.fentavex.provider.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class ChatRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChatRecyclerAdapter.ViewHolder target;

    public ChatRecyclerAdapter$ViewHolder_ViewBinding(ChatRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from the row or the view has another class, and
        // the quoted field text appears in the message.
        target.layout = Utils.findRequiredViewAsType(source, R.id.chat_bubble, "field 'layout'", LinearLayout.class);
        target.parent_layout = Utils.findRequiredViewAsType(source, R.id.chat_row, "field 'parent_layout'", LinearLayout.class);
        target.txtUser = Utils.findRequiredViewAsType(source, R.id.txtUser, "field 'txtUser'", AppCompatTextView.class);
        target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", AppCompatTextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", AppCompatTextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        ChatRecyclerAdapter.ViewHolder target = this.target;
        if (target != null) {
            // Clearing the target before the fields is what sends any repeat call to the exception
            // below.
            this.target = null;
            target.layout = null;
            target.parent_layout = null;
            target.txtUser = null;
            target.txtMessage = null;
            target.txtTime = null;
            target.imageView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
