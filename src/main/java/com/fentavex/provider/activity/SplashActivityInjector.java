package com.fentavex.provider.activity;

import app.ui.PreferenceStore;

/**
 * Only preferences are injected into SplashActivity; there is no Retrofit setter.
 */
public abstract class SplashActivityInjector {
    public static void injectPreferences(SplashActivity target, PreferenceStore preferences) {
        target.preferences = preferences;
    }
}
