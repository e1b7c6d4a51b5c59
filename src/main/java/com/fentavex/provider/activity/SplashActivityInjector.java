package com.fentavex.provider.activity;

import app.ui.PreferenceStore;

/**
 * Only preferences are injected into SplashActivity; there is no presenter setter.
 */
public abstract class SplashActivityInjector {
    public static void injectPrefs(SplashActivity splashActivity, PreferenceStore preferenceStore) {
        splashActivity.preferences = preferenceStore;
    }
}
