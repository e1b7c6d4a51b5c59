/*
 * onCreate wires the message list to a Firestore snapshot listener ordered by timeStamp, which
 * rebuilds the shared messages list on every change and scrolls to the newest; onDestroy removes
 * that listener. Both the send button and a gallery pick end in send, which writes one document
 * per message. preferences, read by send for the sender's name, is filled by the component's
 * injectChatActivity during onCreate.
 */
package com.fentavex.provider.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.PreferenceStore;
import base.BaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.adapter.ChatRecyclerAdapter;
import com.fentavex.provider.model.Messages;
import com.fentavex.provider.model.User;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Retrofit;

/**
 * The chat with a customer: the messages of the thread EXTRA_CHAT_THREAD (Firestore
 * MESSAGE/LIVE/{thread}) in time order, a text to send and an image to attach.
 */
public class ChatActivity extends BaseActivity {
    /**
     * Request code that onActivityResult matches to know the result is a gallery pick.
     */
    private static final int REQUEST_IMAGE = 301;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_chat)
    RecyclerView recyclerChat;
    @BindView(R.id.edt_chat_message)
    EditText edtChatMessage;
    @BindView(R.id.btn_upload)
    ImageView btnUpload;
    @BindView(R.id.vertical_divider)
    View verticalDivider;
    @BindView(R.id.btn_send)
    ImageView btnSend;
    @BindView(R.id.input_layout)
    LinearLayout inputLayout;
    @BindView(R.id.img_grey_out)
    AppCompatImageView greyOutImageView;

    /**
     * Set by injectChatActivity in onCreate, not by a constructor.
     */
    PreferenceStore preferences;
    Retrofit retrofit;

    /**
     * The adapter keeps this same instance, so it is changed in place and never replaced.
     */
    private final List<Messages> messages = new ArrayList<>();
    private CollectionReference thread;
    private ListenerRegistration registration;
    private String chatThread;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs before anything below touches the views.
        ButterKnife.bind(this);
        ((ProviderApp) getApplication()).getAppComponent().injectChatActivity(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("EXTRA_TITLE_NAME"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        chatThread = getIntent().getStringExtra("EXTRA_CHAT_THREAD");
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        recyclerChat.setLayoutManager(new LinearLayoutManager(this));
        // An empty uid is passed when nobody is signed in.
        recyclerChat.setAdapter(new ChatRecyclerAdapter(messages, this, user == null ? "" : user.getUid()));
        thread = FirebaseFirestore.getInstance().collection("MESSAGE").document("LIVE").collection(chatThread);
        registration = thread.orderBy("timeStamp").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException error) {
                // A null snapshot comes with an error; the list is then left as it was.
                if (snapshot == null) return;
                // Each snapshot holds the whole ordered collection, so the list is rebuilt rather
                // than appended to.
                messages.clear();
                messages.addAll(snapshot.toObjects(Messages.class));
                recyclerChat.getAdapter().notifyDataSetChanged();
                // Jumps to the newest message, which is last because the query orders by timeStamp
                // ascending.
                if (!messages.isEmpty()) recyclerChat.scrollToPosition(messages.size() - 1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Without this the listener would keep updating views of a destroyed screen.
        if (registration != null) registration.remove();
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_send) {
            // Trimmed, so a message of only spaces sends nothing.
            String text = edtChatMessage.getText().toString().trim();
            if (text.isEmpty()) return;
            send("PLAIN_TEXT", "TEXT", text, "");
            // Cleared right after handing off the write, so the box is ready for the next message.
            edtChatMessage.setText("");
        } else if (view.getId() == R.id.btn_upload) {
            // The chooser lets the user pick any app that returns image content.
            startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                    getString(R.string.txt_open_gallery)), REQUEST_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The picked content URI's string goes in as the image URL with empty text; the
            // content type is always image/jpeg here.
            send("image/jpeg", "IMAGE", "", data.getData().toString());
        }
    }

    /** Stores a message from the provider in the thread; the thread's listener then shows it. */
    private void send(String contentType, String messageType, String text, String imageUrl) {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser == null) {
            showMessage(getString(R.string.something_went_wrong));
            return;
        }
        // The sender's name comes from the JSON stored under USER_INFO.
        User user = new Gson().fromJson(preferences.getString("USER_INFO", ""), User.class);
        Messages message = new Messages();
        message.setContentType(contentType);
        message.setMessageType(messageType);
        // The US locale keeps the digits Latin whatever the device language; HH is the 24-hour
        // clock.
        message.setDate(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date()));
        message.setGroup(chatThread);
        message.setImageUrl(imageUrl);
        message.setName(user.getUFirstName() + " " + user.getULastName());
        message.setText(text);
        // This millisecond value, not the formatted date, is what the listener orders by.
        message.setTimeStamp(System.currentTimeMillis());
        message.setUserUID(firebaseUser.getUid());
        // document() makes a new document with a generated id, so each send adds a message and
        // never overwrites one.
        thread.document().set(message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
