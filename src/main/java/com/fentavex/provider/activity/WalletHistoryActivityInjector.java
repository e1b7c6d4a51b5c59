package com.fentavex.provider.activity;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

/**
 * Writes WalletHistoryActivity's prefs and retrofit fields directly, so both must stay
 * package-visible.
 */
public abstract class WalletHistoryActivityInjector {
    public static void injectPrefs(WalletHistoryActivity walletHistoryActivity, PreferenceStore preferenceStore) {
        walletHistoryActivity.prefs = preferenceStore;
    }

    public static void injectRetrofit(WalletHistoryActivity walletHistoryActivity, Retrofit activityPresenter) {
        walletHistoryActivity.retrofit = activityPresenter;
    }
}
