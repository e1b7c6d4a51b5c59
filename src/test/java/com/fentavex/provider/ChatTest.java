/*
 * Robolectric tests for the chat that opens from a proposal's details. They seed text messages
 * into one Firestore thread collection and open the chat through the details menu. The message
 * list is laid out at a fixed size so its rows bind, then the tests check each row's text and
 * which side its bubble sits on. They also cover what a send stores, an image attachment that
 * opens in the zoom view, and the message a rejection leaves. The seeding in write() and the
 * stored() reads use the same THREAD collection, and the chat for PP0002 shows it.
 */
package com.fentavex.provider;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavex.provider.activity.ChatActivity;
import com.fentavex.provider.activity.ImageZoomActivity;
import com.fentavex.provider.activity.proposal.ProposalDetailsActivity;
import com.fentavex.provider.model.Messages;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatTest extends AppTest {
    /**
     * Id of the collection under MESSAGE/LIVE that write() fills and the tests read back; the chat
     * of proposal PP0002 shows exactly these messages, which the first test relies on.
     */
    private static final String THREAD = "pp0002hf101ip20";

    /** Opens the chat from the details of a proposal of Ivan's. */
    private static ChatActivity chat(String displayId) {
        // Signs in as the solo provider, opens the proposal's details, and starts the chat from
        // its menu, so every test reaches the chat the way a user would.
        ProposalDetailsActivity details = ProposalTest.open(signIn("ivan@solo.example", "Solo#123"), displayId);
        shadowOf(details).clickMenuItem(R.id.action_chat);
        ChatActivity chat = follow(details, ChatActivity.class);
        // The condition is always true, so the call is used only for the pass waitFor makes before
        // it checks, letting the chat's first load land before callers read rows.
        waitFor(() -> true);
        return chat;
    }

    private static View row(ChatActivity chat, int position) {
        // A RecyclerView creates view holders only after measure and layout, so without these two
        // calls findViewHolderForAdapterPosition returns null and itemView throws.
        RecyclerView list = chat.findViewById(R.id.recycler_chat);
        // An exact 1080 by 5000 size leaves room for every row these tests use; a position laid
        // out below 5000 pixels would still come back null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int side(View row) {
        // The bubble's LinearLayout gravity shows whose message it is: the tests expect LEFT for
        // the other party and RIGHT for the signed-in provider.
        return ((LinearLayout.LayoutParams) row.findViewById(R.id.chat_bubble).getLayoutParams()).gravity;
    }


    /**
     * Builds a TEXT message from a sender uid, name, text and timestamp, and adds it to THREAD
     * without waiting for the write to finish.
     */
    private static void write(String uid, String name, String text, long time) {
        Messages message = new Messages();
        message.setMessageType("TEXT");
        message.setUserUID(uid);
        message.setName(name);
        message.setText(text);
        message.setTimeStamp(time);
        // document() with no id makes a new generated id each time, so repeated writes add
        // messages instead of overwriting one.
        FirebaseFirestore.getInstance().collection("MESSAGE").document("LIVE").collection(THREAD).document().set(message);
    }

    @Test
    public void showsEarlierMessagesWithTheProvidersOnItsSide() {
        // Signs in first because write() needs the current user's uid to seed the provider's own
        // message.
        signIn("ivan@solo.example", "Solo#123");
        // The later message (2000) is written before the earlier one (1000), so the row order
        // checked below comes from the timestamps, not from write order.
        write(FirebaseAuth.getInstance().getCurrentUser().getUid(), "Ivan Petrov", "I can come on Friday", 2000);
        write("henry-uid", "Henry Ford", "Can you mow before the party?", 1000);
        ChatActivity chat = chat("PP0002");
        // The title shows the other party's name, taken from the seeded message that is not the
        // provider's own.
        assertEquals("Henry Ford", chat.getSupportActionBar().getTitle());
        assertTrue(texts(row(chat, 0)).contains("Can you mow before the party?"));
        assertEquals(Gravity.LEFT, side(row(chat, 0)));
        assertTrue(texts(row(chat, 1)).contains("I can come on Friday"));
        assertEquals(Gravity.RIGHT, side(row(chat, 1)));
    }

    @Test
    public void sendsATextButNotAnEmptyOne() {
        ChatActivity chat = chat("PP0002");
        chat.findViewById(R.id.btn_send).performClick();
        waitFor(() -> true);
        // The click with an empty field must leave the thread with no stored messages at all.
        assertEquals(0, stored("MESSAGE", THREAD, Messages.class).size());
        ((EditText) chat.findViewById(R.id.edt_chat_message)).setText("On my way");
        chat.findViewById(R.id.btn_send).performClick();
        waitFor(() -> true);
        // The new message is row 0 because this test seeded nothing into the thread beforehand.
        assertTrue(texts(row(chat, 0)).contains("On my way"));
        List<Messages> stored = stored("MESSAGE", THREAD, Messages.class);
        assertEquals(1, stored.size());
        assertEquals("Ivan Petrov", stored.get(0).getName());
        // The stored message carries the signed-in provider's name and uid, which is what puts it
        // on the right-hand side.
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), stored.get(0).getUserUID());
    }

    @Test
    public void attachesAnImageThatOpensInTheZoomView() throws Exception {
        ChatActivity chat = chat("PP0002");
        chat.findViewById(R.id.btn_upload).performClick();
        // The upload button starts a chooser for a result; the test takes that request so it can
        // answer it.
        ShadowActivity.IntentForResult chooser = shadowOf(chat).getNextStartedActivityForResult();
        String photo = WorkorderTest.photo().toString();
        // Answers the chooser with RESULT_OK and the photo's Uri as data, standing in for the user
        // picking a picture.
        shadowOf(chat).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse(photo)));
        waitFor(() -> true);
        View row = row(chat, 0);
        // An image message shows its imageView, and tapping the bubble must pass the same URL
        // string to the zoom screen.
        assertEquals(View.VISIBLE, row.findViewById(R.id.imageView).getVisibility());
        row.findViewById(R.id.chat_bubble).performClick();
        assertEquals(photo, startedActivity(chat, ImageZoomActivity.class).getStringExtra("EXTRA_IMAGE_URL"));
    }

    @Test
    public void aRejectionIsRecordedAndShowsInTheProposalsChat() {
        ProposalDetailsActivity details = ProposalTest.open(signIn("ivan@solo.example", "Solo#123"), "PP0001");
        shadowOf(details).clickMenuItem(R.id.action_reject);
        // Waits until the details show Rejected, so the chat opens only after the rejection has
        // been recorded.
        waitFor(() -> ProposalTest.status(details).equals("Rejected"));
        shadowOf(details).clickMenuItem(R.id.action_chat);
        ChatActivity chat = follow(details, ChatActivity.class);
        waitFor(() -> true);
        // The rejection leaves a fixed message as the first row of that proposal's chat.
        assertTrue(texts(row(chat, 0)).contains("Sorry, Provider has rejected your proposal."));
    }
}
