/*
 * Exercises the profile screen and the other screens of a signed-in account, all run against the
 * in-process fake server. Screens are reached through the toolbar's popup navigation menu, and
 * edits go through the form dialogs that the profile's edit icons open. Those dialogs are filled
 * by fill, which finds the showing dialog that has text fields. Results are read from the
 * profile's on-screen text, from toasts and from the USER_INFO JSON in shared preferences. A
 * changed password or phone number is finally proven by signing in with it, and two tests cover an
 * expired token and a stopped server.
 */
package com.fentavex.provider;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import com.fentavex.provider.activity.HomeActivity;
import com.fentavex.provider.activity.HspWebview;
import com.fentavex.provider.activity.ImageZoomActivity;
import com.fentavex.provider.activity.InviteAndEarnActivity;
import com.fentavex.provider.activity.ProfileActivity;
import com.fentavex.provider.activity.SettingsActivity;
import com.fentavex.provider.activity.SupportActivity;
import com.fentavex.provider.activity.WalletHistoryActivity;
import com.fentavex.provider.activity.WebviewActivity;
import com.fentavex.provider.model.User;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTest {
    /** Opens an item of the app's navigation menu from the given screen's toolbar menu item. */
    private static Intent navigate(Activity from, int toolbarItem, int navigationItem) {
        // The toolbar item opens a PopupMenu; the shadow keeps the latest one, whose click
        // listener is called directly with the chosen item instead of tapping a view.
        shadowOf(from).clickMenuItem(toolbarItem);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem item = menu.getMenu().findItem(navigationItem);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
        // peek leaves the started intent queued, so callers can still consume it with follow.
        return shadowOf(from).peekNextStartedActivity();
    }

    private static ProfileActivity profile() {
        HomeActivity home = signIn("ivan@solo.example", "Solo#123");
        navigate(home, R.id.menu_nav, R.id.nav_profile);
        ProfileActivity profile = follow(home, ProfileActivity.class);
        // Waiting for the provider name means callers get a profile whose data has already loaded.
        waitFor(() -> screenText(profile).contains("Ivan's Handyman"));
        return profile;
    }

    /** Types into the fields of the open form dialog, in order, and presses its button. */
    private static void fill(String... values) {
        // Many dialogs may have been shown during a test; the last one still showing that has an
        // EditText is chosen, which skips dialogs without fields. If none matches, dialog stays
        // null and the next line throws NullPointerException.
        Dialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && !WizardTest.views(shown.getWindow().getDecorView(), EditText.class).isEmpty()) dialog = shown;
        }
        List<EditText> fields = WizardTest.views(dialog.getWindow().getDecorView(), EditText.class);
        // Fields without a value are left as they are, and more values than fields throws
        // IndexOutOfBoundsException; fill() with no values only presses the button.
        for (int i = 0; i < values.length; i++) fields.get(i).setText(values[i]);
        // The first Button in the dialog's view tree is taken as submit, so the button order in
        // the dialog layout matters.
        WizardTest.views(dialog.getWindow().getDecorView(), Button.class).get(0).performClick();
        waitFor(() -> true);
    }

    private static void edit(ProfileActivity profile, int icon, String... values) {
        profile.findViewById(icon).performClick();
        fill(values);
    }

    @Test
    public void opensTheProfileFromTheMenu() {
        String text = screenText(profile());
        // The expected text puts a newline between city and country, matching how screenText joins
        // the two views.
        assertTrue(text, text.contains("Ivan Petrov") && text.contains("ivan@solo.example") && text.contains("555-010-0020")
                && text.contains("77 Maple Avenue") && text.contains("Denver\nUnited States"));
    }

    @Test
    public void editsTheNameEmailsPhoneAndPassword() {
        ProfileActivity profile = profile();
        edit(profile, R.id.img_edit_name, "Ivan", "Petrenko");
        waitFor(() -> screenText(profile).contains("Ivan Petrenko"));

        // An address already used by another account must be refused with a toast containing
        // "taken"; the dialog is expected to stay open, so fill can retry with a free address.
        edit(profile, R.id.img_edit_email_2, "tom@brightway.example");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("taken"));
        fill("ivan.petrenko@solo.example");
        waitFor(() -> screenText(profile).contains("ivan.petrenko@solo.example"));

        profile.findViewById(R.id.img_edit_phone).performClick();
        // The field is cleared and fed one digit at a time so formatting applied while typing runs
        // per key; the ten digits 5550100099 must come out as 555-010-0099.
        EditText phone = WizardTest.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).get(0);
        phone.setText("");
        for (char digit : "5550100099".toCharArray()) phone.append(String.valueOf(digit));
        assertEquals("555-010-0099", phone.getText().toString());
        fill();
        waitFor(() -> screenText(profile).contains("555-010-0099"));

        // A wrong current password must be refused. The wait looks for a later toast that is not
        // the earlier "taken" one, and that text is kept so the next wait can spot a different
        // toast after the right password.
        edit(profile, R.id.img_edit_password, "Wrong#1", "Solo#456", "Solo#456");
        waitFor(() -> ShadowToast.shownToastCount() > 1 && !ShadowToast.getTextOfLatestToast().contains("taken"));
        String refused = ShadowToast.getTextOfLatestToast();
        fill("Solo#123", "Solo#456", "Solo#456");
        waitFor(() -> !refused.equals(ShadowToast.getTextOfLatestToast()));
        // Signing in by email and by the new phone number, both with the new password, shows that
        // each change reached the server.
        signIn("ivan@solo.example", "Solo#456");
        signIn("5550100099", "Solo#456");
    }

    @Test
    public void aNameChangeTheServerRefusesIsNotKept() {
        ProfileActivity profile = profile();
        // Swapping in an unusable token makes the server refuse the edit; both the screen and the
        // USER_INFO JSON must keep the old surname.
        prefs().edit().putString("AUTH_TOKEN", "Bearer expired").apply();
        edit(profile, R.id.img_edit_name, "Ivan", "Petrenko");
        settle();
        assertTrue(screenText(profile).contains("Ivan Petrov"));
        assertEquals("Petrov", new Gson().fromJson(prefs().getString("USER_INFO", ""), User.class).getULastName());
    }

    /** With the server gone the profile never loads and the photo fails to upload. */
    @Test
    public void withTheServerGoneTheProfileStaysUsable() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = signIn("ivan@solo.example", "Solo#123");
        navigate(home, R.id.menu_nav, R.id.nav_profile);
        // The server stops after the menu click but before the profile screen is created, so its
        // load fails; the edit icons and the photo upload are then used with no data.
        server.stop();
        ProfileActivity profile = follow(home, ProfileActivity.class);
        settle();
        profile.findViewById(R.id.img_edit_phone).performClick();
        profile.findViewById(R.id.img_edit_email_2).performClick();

        // The negative button of the photo chooser leads to the gallery path, which
        // pickPhotoAndCrop then completes.
        profile.findViewById(R.id.img_profile_image_edit).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        WizardTest.pickPhotoAndCrop(profile);
        settle();
        // Even though the upload fails, no progress indicator may remain shown.
        assertFalse(progressShown());
    }

    @Test
    public void changesThePhotoFromTheGallery() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProfileActivity profile = profile();
        profile.findViewById(R.id.img_profile_image_edit).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        WizardTest.pickPhotoAndCrop(profile);
        // The upload is done once USER_INFO holds a non-empty profile image; that URL must then
        // serve at least one byte.
        waitFor(() -> !new Gson().fromJson(prefs().getString("USER_INFO", ""), User.class).getProfileImage().isEmpty());
        String url = new Gson().fromJson(prefs().getString("USER_INFO", ""), User.class).getProfileImage();
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void opensTheAccountWebAndMediaScreens() {
        HomeActivity home = signIn("ivan@solo.example", "Solo#123");
        // items and screens are paired by index, so both must keep the same order and length.
        int[] items = {R.id.nav_settings, R.id.nav_support, R.id.nav_invite, R.id.nav_wallet};
        List<Class<? extends AppCompatActivity>> screens = Arrays.asList(SettingsActivity.class, SupportActivity.class, InviteAndEarnActivity.class, WalletHistoryActivity.class);
        for (int i = 0; i < items.length; i++) {
            navigate(home, R.id.menu_nav, items[i]);
            AppCompatActivity screen = follow(home, screens.get(i));
            // The simple class name is the failure message, naming the screen that had no toolbar.
            assertTrue(screen.getClass().getSimpleName(), screen.getSupportActionBar() != null);
        }
        navigate(home, R.id.menu_nav, R.id.nav_privacy);
        HspWebview privacy = follow(home, HspWebview.class);
        // Privacy and terms open the same HspWebview class and differ only in the URL last loaded
        // into its web view.
        assertEquals("https://company.example/mobile/privacy-policy.html", shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
        navigate(home, R.id.menu_nav, R.id.nav_terms);
        HspWebview terms = follow(home, HspWebview.class);
        assertEquals("https://company.example/mobile/terms-of-service.html", shadowOf((WebView) terms.findViewById(R.id.web_view)).getLastLoadedUrl());

        // These two screens are launched directly, so their title and loaded URL come only from
        // the intent extras.
        ImageZoomActivity zoom = launch(ImageZoomActivity.class, new Intent(app(), ImageZoomActivity.class)
                .putExtra("EXTRA_IMAGE_URL", server.url() + "/server/public/images/x.jpg").putExtra("EXTRA_TITLE_NAME", "Grace Hall"));
        assertEquals("Grace Hall", zoom.getSupportActionBar().getTitle());
        WebviewActivity web = launch(WebviewActivity.class, new Intent(app(), WebviewActivity.class).putExtra("EXTRA_URL", "https://docs.example/a.pdf"));
        assertEquals("https://docs.example/a.pdf", shadowOf((WebView) WizardTest.views(web.getWindow().getDecorView(), WebView.class).get(0)).getLastLoadedUrl());
    }
}
