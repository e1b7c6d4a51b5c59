package com.fentavex.provider.activity.workorders;

import app.ui.PreferenceStore;

import e4.M_2;

public abstract class ProcessPaymentActivityInjector {
  public static void injectPreferences(ProcessPaymentActivity target, PreferenceStore preferences) {
    target.preferences = preferences;
  }

  public static void injectRetrofit(ProcessPaymentActivity target, M_2 retrofit) {
    // The M_2 value goes into apiClient, not into a field named retrofit.
    target.apiClient = retrofit;
  }
}
