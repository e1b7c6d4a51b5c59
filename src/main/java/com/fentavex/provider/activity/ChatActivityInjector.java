/*
 * Static setters that write a PreferenceStore and a Retrofit instance straight into a
 * ChatActivity's package-visible preferences and retrofit fields.
 */
package com.fentavex.provider.activity;

import app.ui.PreferenceStore;
import retrofit2.Retrofit;

public abstract class ChatActivityInjector {
    public static void injectPreferences(ChatActivity target, PreferenceStore preferences) {
        target.preferences = preferences;
    }

    public static void injectRetrofit(ChatActivity target, Retrofit retrofit) {
        target.retrofit = retrofit;
    }
}
