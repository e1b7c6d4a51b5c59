/*
 * Binds WalletHistoryActivity's toolbar, recycler view and swipe-refresh layout by id from a root
 * view, and releases them on unbind.
 */
package com.fentavex.provider.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class WalletHistoryActivity_ViewBinding implements Unbinder {
    private WalletHistoryActivity target;

    /**
     * The activity's fields must be non-private for these direct assignments; each lookup throws
     * when its id is missing or has the wrong view class.
     */
    public WalletHistoryActivity_ViewBinding(WalletHistoryActivity walletHistoryActivity, View view) {
        this.target = walletHistoryActivity;
        walletHistoryActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        walletHistoryActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        walletHistoryActivity.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WalletHistoryActivity walletHistoryActivity = this.target;
        if (walletHistoryActivity != null) {
            // Nulling target before the fields means any later unbind call finds null and throws
            // below.
            this.target = null;
            walletHistoryActivity.toolbar = null;
            walletHistoryActivity.recyclerView = null;
            walletHistoryActivity.swipeRefreshLayout = null;
            return;
        }
        // Signals that unbind was called twice on the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
