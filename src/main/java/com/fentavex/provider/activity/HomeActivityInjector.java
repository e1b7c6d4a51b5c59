package com.fentavex.provider.activity;

import app.ui.PreferenceStore;
import network.ActivityPresenter;

/**
 * Static setters writing HomeActivity's injected fields directly; the fields must stay
 * package-visible.
 */
public abstract class HomeActivityInjector {
    public static void injectPrefs(HomeActivity homeActivity, PreferenceStore preferenceStore) {
        homeActivity.preferences = preferenceStore;
    }

    public static void injectRetrofit(HomeActivity homeActivity, ActivityPresenter activityPresenter) {
        homeActivity.retrofit = activityPresenter;
    }
}
