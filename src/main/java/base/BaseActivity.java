/*
 * Shared base for the app's screens. onCreate sets the content view from getLayoutId, which
 * subclasses override directly or through getLayoutResId; progress lives in one dialog field so
 * show and hide pair up; messages are snackbars; and a popup menu on the toolbar routes each
 * navigation item to its screen.
 */
package base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import android.widget.PopupMenu;

import com.fentavex.provider.R;
import com.fentavex.provider.activity.HomeActivity;
import com.fentavex.provider.activity.HspWebview;
import com.fentavex.provider.activity.IncomeListDetails;
import com.fentavex.provider.activity.InviteAndEarnActivity;
import com.fentavex.provider.activity.ProfileActivity;
import com.fentavex.provider.activity.SettingsActivity;
import com.fentavex.provider.activity.SupportActivity;
import com.fentavex.provider.activity.WalletHistoryActivity;
import com.fentavex.provider.activity.workorders.WorkorderHistoryActivity;
import com.google.android.material.snackbar.Snackbar;

import util.FormatUtils;

/**
 * The screens' base: sets the content view from the layout the screen names, and shows progress
 * and messages.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;

    protected int getLayoutId() {
        // Defaults to getLayoutResId, so a subclass may override either one.
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        // 0 means no layout: onCreate then sets no content view and the subclass must set its own.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) setContentView(getLayoutId());
    }

    public void showProgress() {
        // A new dialog is made only when none is showing, so repeated calls do not stack dialogs.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = FormatUtils.createProgressDialog(this);
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        // Cleared even when not showing, so the next showProgress starts fresh.
        progressDialog = null;
    }

    public void showMessage(String message) {
        // Anchored to the activity's content root; String.valueOf turns a null message into the
        // text "null" instead of failing.
        Snackbar.make(findViewById(android.R.id.content), String.valueOf(message), Snackbar.LENGTH_LONG).show();
    }

    /** A message with an action that only closes it. */
    protected void showSnackbar(View parent, String message, String action) {
        // Final so the click listener can dismiss this same snackbar.
        final Snackbar snackbar = Snackbar.make(parent, message, Snackbar.LENGTH_LONG);
        snackbar.setAction(action, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        }).show();
    }

    /** A message whose action opens this app's system settings, where permissions are granted. */
    protected void showPermissionSnackbar(View parent, String message, String action) {
        Snackbar.make(parent, message, Snackbar.LENGTH_LONG).setAction(action, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The package URI points the settings screen at this app's own details page.
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null)));
            }
        }).show();
    }

    /** The screen's menu action opens the app's navigation menu. */
    protected void handleMenuAction() {
        // Subclasses can override this to give the menu action another meaning.
        openNavigationMenu();
    }

    /** Opens the app's navigation menu at the toolbar; each item opens its screen. */
    protected void openNavigationMenu() {
        // Anchored at the view with id toolbar in the current layout.
        PopupMenu menu = new PopupMenu(this, findViewById(R.id.toolbar));
        menu.inflate(R.menu.menu_navigation);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                openNavigationItem(item.getItemId());
                // Returning true marks the click as handled.
                return true;
            }
        });
        menu.show();
    }

    private void openNavigationItem(int itemId) {
        Intent intent;
        if (itemId == R.id.nav_home) {
            // CLEAR_TOP returns to a home screen already in the task, closing the screens above
            // it, instead of stacking a new one.
            intent = new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (itemId == R.id.nav_profile) {
            intent = new Intent(this, ProfileActivity.class);
        } else if (itemId == R.id.nav_history) {
            intent = new Intent(this, WorkorderHistoryActivity.class);
        } else if (itemId == R.id.nav_wallet) {
            intent = new Intent(this, WalletHistoryActivity.class);
        } else if (itemId == R.id.nav_income) {
            intent = new Intent(this, IncomeListDetails.class);
        } else if (itemId == R.id.nav_invite) {
            intent = new Intent(this, InviteAndEarnActivity.class);
        } else if (itemId == R.id.nav_settings) {
            intent = new Intent(this, SettingsActivity.class);
        } else if (itemId == R.id.nav_support) {
            intent = new Intent(this, SupportActivity.class);
        } else if (itemId == R.id.nav_privacy) {
            intent = new Intent(this, HspWebview.class).putExtra("isPrivacy", true);
        } else {
            // Any id not matched above opens the web view with the terms flag.
            intent = new Intent(this, HspWebview.class).putExtra("isTermsAndCondition", true);
        }
        startActivity(intent);
    }

    /** Help is the support screen. */
    protected void showHelp() {
        startActivity(new Intent(this, SupportActivity.class));
    }
}
