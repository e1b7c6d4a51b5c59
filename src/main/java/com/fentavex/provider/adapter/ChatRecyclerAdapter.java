/*
 * Shows a list of chat messages in a RecyclerView, one inflated chat row per message. Binding
 * fills each row with the sender name, a relative time and the content. A message whose user id
 * matches the current user's gets the own bubble aligned right, and any other gets the other
 * bubble aligned left. The message type picks plain text, a labelled media line or a
 * Picasso-loaded image. A click listener set at bind time routes a tap, by the same type, to an
 * external viewer app, the in-app web view or the image zoom screen.
 */
package com.fentavex.provider.adapter;

import util.Logger;
import util.ScreenUtils;

import com.squareup.picasso.Callback;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavex.provider.R;
import com.fentavex.provider.activity.ImageZoomActivity;
import com.fentavex.provider.activity.WebviewActivity;
import com.fentavex.provider.model.Messages;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ChatRecyclerAdapter extends  RecyclerView.Adapter{
    /**
     * Raw list whose elements are cast to Messages when bound; the adapter stores the caller's
     * list reference, and getItemCount reads its size on each call.
     */
    private List messages;
    private Context context;
    /**
     * Compared case-insensitively with each message's user id to pick the bubble side; a null
     * value here makes every bind throw inside the try block.
     */
    private String currentUserUid;

    public ChatRecyclerAdapter(List messages, Context context, String currentUserUid) {
        this.messages = messages;
        this.context = context;
        this.currentUserUid = currentUserUid;

    }

    // Every position is its own view type
    @Override
    public int getItemViewType(int position) {
        return (int) position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout, so the per-position types only change how
        // RecyclerView pools and reuses holders.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chat_item,parent,false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns this class's ViewHolder.
        ViewHolder viewHolder = (ViewHolder)holder;
        bindMessageView(viewHolder,position);
    }



    /**
     * Inner holder whose six fields are filled by ChatRecyclerAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.chat_bubble)
        LinearLayout layout;
        @BindView(R.id.chat_row)
        LinearLayout parent_layout;
        @BindView(R.id.txtUser)
        AppCompatTextView txtUser;
        @BindView(R.id.txtMessage)
        AppCompatTextView txtMessage;
        @BindView(R.id.txtTime)
        AppCompatTextView txtTime;
        @BindView(R.id.imageView)
        AppCompatImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must complete before bindMessageView runs, since it reads every field this fills.
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemCount() {
        return messages.size();
    }

    public  void bindMessageView(final ViewHolder holder, int position) {
        // An element that is not a Messages throws ClassCastException here, outside the try block
        // below.
        final Messages message = (Messages)messages.get(position);
        try {
            holder.txtTime.setText(formatTimeAgo(message.getTimeStamp()));
            LinearLayout.LayoutParams layoutParams;
            holder.txtUser.setText(message.getName());
            if (currentUserUid.equalsIgnoreCase(message.getUserUID())) {
                holder.layout.setBackgroundResource(R.drawable.chat_bubble_own);
                // The bubble's own params object is changed and then also given to the time view,
                // so both share one object and the same gravity. Each branch sets gravity every
                // time because a rebound holder may still carry the other side's value.
                layoutParams = (LinearLayout.LayoutParams) holder.layout.getLayoutParams();
                layoutParams.gravity = Gravity.RIGHT;
                holder.layout.setLayoutParams(layoutParams);
                holder.txtTime.setLayoutParams(layoutParams);
            } else {
                holder.layout.setBackgroundResource(R.drawable.chat_bubble_other);
                layoutParams = (LinearLayout.LayoutParams) holder.layout.getLayoutParams();
                layoutParams.gravity = Gravity.LEFT;
                holder.layout.setLayoutParams(layoutParams);
                holder.txtTime.setLayoutParams(layoutParams);
            }


            //choose layout depending on message type
          Logger.log("MESSAGE TYPE" + message.getMessageType());
            // Type strings must match exactly, case included, and any other value falls to default
            // and shows the message text. A null type throws NullPointerException in the switch,
            // which the catch below absorbs.
            switch (message.getMessageType()) {

                case "AUDIO":

                    // Each media row shows a label with its type icon on the left and a download
                    // icon on the right. It also hides the image view that an image bind may have
                    // shown.
                    holder.txtMessage.setText(" AUDIO ");
                    holder.imageView.setVisibility(View.GONE);
                    holder.txtMessage.setVisibility(View.VISIBLE);
                    holder.txtMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_audio,0, R.drawable.ic_download,0);
                    holder.txtMessage.setCompoundDrawablePadding(5);
                    break;

                case "VIDEO":
                    holder.txtMessage.setText(" VIDEO ");
                    holder.imageView.setVisibility(View.GONE);
                    holder.txtMessage.setVisibility(View.VISIBLE);
                    holder.txtMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_video,0, R.drawable.ic_download,0);
                    holder.txtMessage.setCompoundDrawablePadding(5);

                    break;


                case "DOCUEMENT":

                    holder.txtMessage.setText(" DOCUMENT ");
                    holder.imageView.setVisibility(View.GONE);
                    holder.txtMessage.setVisibility(View.VISIBLE);
                    holder.txtMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_document,0, R.drawable.ic_download,0);
                    holder.txtMessage.setCompoundDrawablePadding(5);


                    break;

                case "IMAGE":
                    holder.imageView.setVisibility(View.VISIBLE);
                    holder.txtMessage.setVisibility(View.GONE);
                    // The box is sized from the screen before loading, e.g. a 1080 by 1920 screen
                    // gives 540 wide and 640 tall. fit() then scales the bitmap to those bounds.
                    holder.imageView.getLayoutParams().height = ScreenUtils.getScreenHeight(context) / 3;
                    holder.imageView.getLayoutParams().width = ScreenUtils.getScreenWidth(context) / 2 ;
                    holder.imageView.setScaleType(AppCompatImageView.ScaleType.MATRIX);
                    // The same placeholder covers loading and failure. tag(this) groups the
                    // request under the adapter so it can be paused or cancelled together, and the
                    // callback only logs.
                    Picasso.get()
                            .load(message.getImageUrl())
                            .placeholder(R.drawable.ic_image_placeholder)
                            .error(R.drawable.ic_image_placeholder)
                            .fit()
                            .tag(this)
                            .into(holder.imageView, new Callback() {
                                @Override
                                public void onSuccess() {
                                    Logger.log("Inside on success picasso");
                                }

                                @Override
                                public void onError(Exception e) {
                                    Logger.log("Inside on onError picasso");

                                }
                            });
                    break;

                default:
                    holder.imageView.setVisibility(View.GONE);
                    holder.txtMessage.setVisibility(View.VISIBLE);
                    holder.txtMessage.setText(message.getText());
                    break;
            }
            // Captures this bind's message, so rebinding the holder replaces the listener with one
            // for the new message. Types not listed below, such as text, do nothing on click.
            // Every media type passes the image URL field as the file location.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.log("content type : " + message.getContentType());

                    switch (message.getMessageType()) {
                        case "AUDIO":
                            // Only audio uses the stored content type as the intent's MIME type.
                            openFileWithMimeType(message.getImageUrl(), message.getContentType());
                            break;
                        case "VIDEO":
                            openVideoOrUrl(message.getImageUrl());
                            break;
                        case "DOCUEMENT":
                            openDocument(message.getImageUrl(), message.getContentType());
                            break;
                        case "IMAGE":
                            openImageZoom(message.getImageUrl());
                            break;
                    }
                }
            });


        } catch (Exception e){
            // A failure during binding is only printed. The row stays partly filled and, if the
            // failure comes before the listener line, keeps no new click listener.
            e.printStackTrace();
        }
    }

    /**
     * Turns a timestamp into a relative phrase by bucketing its age against the current clock, and
     * returns null when no phrase applies.
     */
    private static String formatTimeAgo(long timeStampvalue)
    {
        // Values below 10^12 are taken as seconds, e.g. 1,700,000,000 becomes 1,700,000,000,000
        // ms, while a millisecond value is left as is.
        if (timeStampvalue < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            timeStampvalue *= 1000;
        }

        long now = System.currentTimeMillis();
        // Future times, zero and negative values all return null, so the time view gets no phrase.
        if (timeStampvalue > now || timeStampvalue <= 0) {
            return null;
        }

        final long diff = now - timeStampvalue;
        // Buckets checked in order: under 1 min gives just now, under 2 min a minute ago, and
        // under 50 min whole minutes (45 min gives 45 minutes ago). Under 90 min gives an hour
        // ago, and under 24 h gives whole hours rounded down (5.5 h gives 5 hours ago). Under 48 h
        // gives yesterday, and anything older gives whole days (3.5 days gives 3 days ago).
        if (diff < 60000L) {
            return "just now";
        } else if (diff < 2 *  60000L) {
            return "a minute ago";
        } else if (diff < 50 *  60000L) {
            return diff /  60000L + " minutes ago";
        } else if (diff < 90 *  60000L) {
            return "an hour ago";
        } else if (diff < 24 *  3600000L) {
            return diff /  3600000L + " hours ago";
        } else if (diff < 48 *  3600000L) {
            return "yesterday";
        } else {
            return diff /  86400000L + " days ago";
        }
    }

    /**
     * Asks the system for an app that views this URI with the given MIME type, and shows a loading
     * dialog only around the launch attempt.
     */
    private void openFileWithMimeType(String path, String mimeType){

        final ProgressDialog myProgressDialog = new ProgressDialog(context);
        myProgressDialog.setMessage("loading");
        myProgressDialog.show();

        try{
            Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(path), mimeType);
            context.startActivity(intent);
            myProgressDialog.dismiss();
        } catch(ActivityNotFoundException e){
            myProgressDialog.dismiss();
            context.startActivity(new Intent(context, WebviewActivity.class).putExtra("EXTRA_URL", path));
        }
    }

    /**
     * Open a .mov video in a player app, anything else in the web view
     *
     * @param path Link for the video or web page
     */
    private void openVideoOrUrl(String path){
        // Check mov extension
        if(path.contains(".mov")){
            // A plain substring test, so .mov anywhere in the link, even in a query string, takes
            // this branch.
            try{
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(path));
                // setDataAndType replaces the data set by the constructor and adds the bare type
                // video. Any exception, not only a missing handler, falls back to the web view.
                intent.setDataAndType(Uri.parse(path), "video");
                context.startActivity(intent);
            } catch (Exception e){
                context.startActivity(new Intent(context, WebviewActivity.class).putExtra("EXTRA_URL", path));
                e.printStackTrace();
            }
        } else{
            context.startActivity(new Intent(context, WebviewActivity.class).putExtra("EXTRA_URL", path));
        }
    }

    /**
     * Open document in a matching app, or in the web view if none is found
     *
     * @param path Link for the document
     */
    private void openDocument(String path, String contentType){
        try{
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);

            if(path.contains(".doc") || path.contains(".docx")){
                // Word document
                intent.setDataAndType(Uri.parse(path), "application/msword");
            } else if(path.contains(".pdf")){
                // PDF file
                intent.setDataAndType(Uri.parse(path), "application/pdf");
            } else if(path.contains(".ppt") || path.contains(".pptx")){
                // Powerpoint file
                intent.setDataAndType(Uri.parse(path), "application/vnd.ms-powerpoint");
            } else if(path.contains(".xls") || path.contains(".xlsx")){
                // Excel file
                intent.setDataAndType(Uri.parse(path), "application/vnd.ms-excel");
            } else if(path.contains(".zip") || path.contains(".rar")){
                // ZIP or RAR archive
                intent.setDataAndType(Uri.parse(path), "application/zip");
            } else if(path.contains(".rtf")){
                // RTF file
                intent.setDataAndType(Uri.parse(path), "application/rtf");
            } else if(path.contains(".txt")){
                // Text file
                intent.setDataAndType(Uri.parse(path), "text/plain");
            } else{
                intent.setDataAndType(Uri.parse(path), "*/*");
            }

            context.startActivity(intent);
        } catch (ActivityNotFoundException e){
            // Only ActivityNotFoundException reaches this fallback; other exceptions go to the
            // caller.
            openWebview(path);
        }
    }

    /**
     * Open image zoom activity
     *
     * @param filename URL of the image
     */
    private void openImageZoom(String filename){
        // The zoom screen reads the URL under the EXTRA_IMAGE_URL key, while the web view
        // fallbacks use EXTRA_URL.
        context.startActivity(new Intent(context, ImageZoomActivity.class).putExtra("EXTRA_IMAGE_URL", filename));
    }

    /**
     * Open webview to show document
     *
     * @param path Link to the document
     */
    private void openWebview(String path){
        context.startActivity(new Intent(context, WebviewActivity.class).putExtra("EXTRA_URL", path));
    }
}
