package com.fentavex.provider.activity.auth;

import app.ui.PreferenceStore;

import retrofit2.Retrofit;

// Injects dependencies into LoginActivity.
public abstract class LoginActivityInjector {
  /**
   * Assigns the store directly to the activity's prefs field.
   */
  public static void injectPrefs(LoginActivity target, PreferenceStore prefs) {
    target.prefs = prefs;
  }

  /**
   * The Retrofit instance is stored in the activity's retrofit field.
   */
  public static void injectRetrofit(LoginActivity target, Retrofit retrofit) {
    target.retrofit = retrofit;
  }
}
