package com.fentavex.provider.activity;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

/**
 * Static setters that write the activity's injected fields directly, so those fields must stay
 * package-visible.
 */
public abstract class ChatActivityInjector {
    public static void injectPrefs(ChatActivity chatActivity, PreferenceStore preferenceStore) {
        chatActivity.preferences = preferenceStore;
    }

    /**
     * The presenter is stored in bidApiService, not in a field named retrofit.
     */
    public static void injectRetrofit(ChatActivity chatActivity, Retrofit activityPresenter) {
        chatActivity.bidApiService = activityPresenter;
    }
}
