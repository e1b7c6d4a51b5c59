package com.fentavex.provider.activity;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

/**
 * Static setters writing ProfileActivity's fields directly; the presenter lands in serviceFactory.
 */
public abstract class ProfileActivityInjector {
    public static void injectPrefs(ProfileActivity profileActivity, PreferenceStore preferenceStore) {
        profileActivity.preferences = preferenceStore;
    }

    public static void injectRetrofit(ProfileActivity profileActivity, Retrofit activityPresenter) {
        profileActivity.serviceFactory = activityPresenter;
    }
}
