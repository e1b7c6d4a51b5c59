/*
 * Posts a "proposal rejected" chat message to Firestore; the constructor does all the work and
 * keeps no state. It parses the user profile stored as JSON under USER_INFO and derives a chat
 * thread name from the proposal and user ids. It then adds one message document under that thread,
 * authored by the current Firebase user. Outcomes reach only the log.
 */
package app.ui;

import com.google.firebase.auth.FirebaseUser;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.gson.Gson;
import com.fentavex.provider.model.Messages;
import com.fentavex.provider.model.ProposalDetailItems;
import com.fentavex.provider.model.User;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import util.Logger;

public class RejectionMessageSender {

    public RejectionMessageSender(Context c, PreferenceStore preferenceStore, ProposalDetailItems proposalDetailItem) {

        // Locale.US keeps the month/day/year, 24-hour date string independent of the device
        // locale.
        SimpleDateFormat mdyFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
        String strDate = mdyFormat.format(Calendar.getInstance().getTime());
        // An empty stored value makes Gson return null, which then fails inside the try below.
        // Malformed JSON throws from the constructor itself.
        User userInfo = new Gson().fromJson(preferenceStore.getString("USER_INFO", ""), User.class);

        if (FirebaseAuth.getInstance() != null) {

            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
            FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
            if (firebaseUser != null) {

                FirebaseFirestore db = FirebaseFirestore.getInstance();
                // Enables the local offline cache, so the write below can be queued while the
                // device is offline.
                db.setFirestoreSettings(new FirebaseFirestoreSettings.Builder().setPersistenceEnabled(true).build());
                // With no proposal, nothing is sent and nothing is logged.
                if (proposalDetailItem != null) {
                    try {
                        // The thread name joins the lowercased proposal display id, proposal
                        // referral id and user referral id with no separator, so "PP1", "R2" and
                        // "U3" give "pp1r2u3". A null id throws here and is caught below.
                        String chatThread = proposalDetailItem.getDisplayPpId().toLowerCase() +
                                proposalDetailItem.getuReferralId().toLowerCase() +
                                userInfo.getUReferralId().toLowerCase();
                        final Messages messages = new Messages();
                        messages.setContentType("PLAIN_TEXT");
                        messages.setMessageType("REJECTED");
                        messages.setDate(strDate);
                        messages.setGroup(chatThread);
                        messages.setImageUrl("");
                        messages.setName(userInfo.getUFirstName() + " " + userInfo.getULastName());
                        messages.setText("Sorry, Provider has rejected your proposal.");
                        messages.setTimeStamp(System.currentTimeMillis());
                        messages.setUserUID(firebaseUser.getUid());

                        // Writes to the path MESSAGE/LIVE/<thread>/<generated id>. document()
                        // creates a fresh id, so each call adds a new message instead of
                        // overwriting one.
                        db
                                .collection("MESSAGE")
                                .document("LIVE")
                                .collection(chatThread).document()
                                .set(messages).addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                Logger.log("Message sent..Provider reject successful...");
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                Logger.log("Message not sent.. Provider reject proposal..");
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.log("Message not sent.. Provider reject proposal..");
                    }
                }
            } else {
                Logger.log("something_went_wrong firebaseUser == null");
            }
        } else {
            Logger.log("something_went_wrong firebase instance == null");
        }
    }
}
