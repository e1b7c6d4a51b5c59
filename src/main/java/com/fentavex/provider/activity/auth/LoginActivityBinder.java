package com.fentavex.provider.activity.auth;

import app.ui.PreferenceStore;

import retrofit2.Retrofit;

// Injects dependencies into LoginActivity.
public abstract class LoginActivityBinder {
  /**
   * Assigns the store directly to the activity's prefs field.
   */
  public static void setPreferenceStore(LoginActivity activity, PreferenceStore store) {
    activity.prefs = store;
  }

  /**
   * The presenter is stored in the activity's field named retrofit.
   */
  public static void setLoginUser(LoginActivity activity, Retrofit presenter) {
    activity.retrofit = presenter;
  }
}
