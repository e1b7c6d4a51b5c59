/*
 * Base class for Robolectric tests that drive the real screens against the ReplacementServer.
 * Before each test it starts the server, points the app at its URL, and clears Firestore and the
 * fused location shadow; after it, it drains pending work, stops the server and drops Picasso's
 * singleton. The static helpers then launch and click screens, follow started activities, and read
 * what is shown, stored or saved. They pump the main looper while OkHttp calls finish on their own
 * threads, which is why most of them end in waitFor.
 */
package com.fentavex.provider;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.PreferenceStore;

import com.fentavex.provider.activity.HomeActivity;
import com.fentavex.provider.activity.auth.LoginActivity;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ReplacementServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh replacement server, which the app is pointed at through the
 * provider.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * OkHttp writes its internal messages to this java.util.logging logger; startServer raises it
     * to WARNING so that lower records stay out of the test output.
     */
    private static final java.util.logging.Logger HTTP_LOG = java.util.logging.Logger.getLogger("okhttp3.OkHttpClient");
    /**
     * Static so that the static helpers and subclasses reach the running test's server; it is
     * replaced every test.
     */
    protected static ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        HTTP_LOG.setLevel(java.util.logging.Level.WARNING);
        server = ReplacementServer.start(0);
        // The host's part: the providers the manifest declares start with the app.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // Set in @Before, ahead of any screen the test launches.
        System.setProperty("provider.server", server.url());
        com.google.firebase.firestore.FirebaseFirestore.getInstance().clear();
        // Robolectric resets none of the host's shadows: no earlier test's location requests stay.
        host.ShadowFusedLocationProviderClient.reset();
    }

    @After
    public void stopServer() throws Exception {
        // Lets the requests still in flight answer here, so that none of this test's callbacks runs in the next.
        settle();
        // Runs what the test left queued, such as ButterKnife re-enabling clicks after the last one.
        shadowOf(Looper.getMainLooper()).idle();
        // Stopped only after settling and idling, so no call still in flight reaches a closed
        // server.
        server.stop();
        // Cleared so that nothing after the test sees the stopped server's URL.
        System.clearProperty("provider.server");
        // Robolectric ends the test's background loopers, Picasso's among them: the next test gets a new Picasso.
        java.lang.reflect.Field picasso = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        // The receiver is null because the field is static.
        picasso.set(null, null);
    }

    /** Runs the main thread until the app's requests in flight, those that it has queued included, have answered. */
    public static void settle() {
        // Idling first lets the main thread enqueue any calls it has posted before the dispatcher
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        okhttp3.Dispatcher calls;
        try {
            // Reaches the app's OkHttpClient through the generated component's private provider
            // field; its Dispatcher counts the calls running on background threads.
            java.lang.reflect.Field client = app.di.AppComponentImpl.class.getDeclaredField("okHttpClientProvider");
            client.setAccessible(true);
            calls = ((okhttp3.OkHttpClient) ((javax.inject.Provider<?>) client.get(((ProviderApp) app()).getAppComponent())).get()).dispatcher();
        } catch (ReflectiveOperationException e) {
            // A missing field means the test setup is broken, so it fails the test.
            throw new AssertionError(e);
        }
        // waitFor idles the main thread between checks, so responses posted back are handled and
        // any calls they start are counted as well.
        waitFor(() -> calls.runningCallsCount() == 0);
    }

    /** Whether a progress dialog still covers the screen. */
    public static boolean progressShown() {
        // Only ProgressDialog instances that are still showing count; every other dialog is
        // ignored.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog instanceof android.app.ProgressDialog && dialog.isShowing()) return true;
        }
        return false;
    }

    /** Sets the time zone in which it is now the given hour; the caller restores the zone. */
    public static void nowAt(int hour) {
        // The offset is the wanted hour minus the current UTC hour, wrapped into -12 to 12: for 9
        // at 22 UTC, 9 - 22 = -13 becomes 11, and in GMT+11:00 it is 9.
        int offset = hour - java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).get(java.util.Calendar.HOUR_OF_DAY);
        if (offset > 12) offset -= 24;
        if (offset < -12) offset += 24;
        // %+03d always prints a sign and two digits, so -3 gives GMT-03:00. The default zone
        // applies to the whole JVM, which is why the caller must restore it.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    /**
     * The running test's Robolectric application; settle casts it to ProviderApp to reach the app
     * component.
     */
    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main thread until the condition holds, as network answers arrive. */
    public static void waitFor(BooleanSupplier condition) {
        // A 20-second wall-clock limit; the 10 ms sleep between idles gives background threads
        // time to post their results.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs what was posted while the condition became true, so waitFor(() -> true)
        // amounts to a single idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup runs create, start, postCreate and resume and makes the activity visible before it
        // is returned.
        return controller.setup().get();
    }

    /** Clicks a view of the screen and runs what the click queued. */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // A single idle: work that the click sends to the network is not waited for.
        waitFor(() -> true);
    }

    /** Starts the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Waits for a start without consuming it; getNextStartedActivity then removes it, so a
        // later call sees the start after it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        // The started intent must name exactly the expected class, or the test fails with both
        // names in the message.
        assertTrue("started " + next.getComponent() + ", not " + type.getName(), next.getComponent().getClassName().equals(type.getName()));
        return launch(type, next);
    }

    /** The texts a user sees on the screen, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /**
     * INVISIBLE and GONE views are skipped together with their children. Other views are walked
     * depth first in child order, and empty texts are left out. EditText and Button are TextViews,
     * so typed input and button labels appear too.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Logs in through the login screen and returns the Home screen it opens. */
    public static HomeActivity signIn(String user, String password) {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.edtEmailAddress)).setText(user);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        try {
            // Only the first pending start is checked, so Home must be the next activity that
            // login starts, or this times out after 20 seconds.
            waitFor(() -> startedActivity(login, HomeActivity.class) != null);
        } catch (AssertionError e) {
            // Adds the login screen's texts and the pending intent to the timeout, to show where
            // login stopped.
            throw new AssertionError("login stuck at " + screenText(login) + " next " + shadowOf(login).peekNextStartedActivity(), e);
        }
        // Consumes the pending intent and launches Home with it; the idle that follows runs Home's
        // startup work.
        HomeActivity home = launch(HomeActivity.class, shadowOf(login).getNextStartedActivity());
        waitFor(() -> true);
        return home;
    }

    /** The activity of the given type that the activity started next, or null. */
    public static Intent startedActivity(Activity from, Class<?> type) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        // Null when nothing was started, when the intent has no component, or when it names
        // another class; the intent stays pending for follow or signIn.
        return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName()) ? next : null;
    }

    public static String screenText(Activity activity) {
        // The decor view holds the whole window, so toolbar titles are included; the texts are
        // joined one per line.
        return String.join("\n", texts(activity.getWindow().getDecorView()));
    }

    /** The documents of the Firestore collection {root}/LIVE/{collection}, as the app's listeners read them. */
    public static <T> List<T> stored(String root, String collection, Class<T> type) {
        List<T> found = new ArrayList<>();
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection(root).document("LIVE").collection(collection)
                .addSnapshotListener((snapshot, error) -> found.addAll(snapshot.toObjects(type)));
        // One idle lets the first snapshot arrive before the list is returned.
        waitFor(() -> true);
        return found;
    }

    public static PreferenceStore prefs() {
        // Mode 0 is Context.MODE_PRIVATE; each call wraps a new PreferenceStore around the named
        // preferences file.
        return new PreferenceStore(app(), app().getSharedPreferences("hsp_customer_v4", 0));
    }
}
