package com.fentavex.provider.activity.workorders;

import app.ui.PreferenceStore;

import retrofit2.Retrofit;

public abstract class ProcessPaymentActivityInjector {
  public static void injectPreferences(ProcessPaymentActivity target, PreferenceStore preferences) {
    target.preferences = preferences;
  }

  public static void injectRetrofit(ProcessPaymentActivity target, Retrofit retrofit) {
    // The Retrofit value goes into apiClient, not into a field named retrofit.
    target.apiClient = retrofit;
  }
}
