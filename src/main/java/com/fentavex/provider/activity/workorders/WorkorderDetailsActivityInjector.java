package com.fentavex.provider.activity.workorders;

import app.ui.PreferenceStore;

import e4.M_2;

public abstract class WorkorderDetailsActivityInjector {
  public static void injectPreferences(WorkorderDetailsActivity target, PreferenceStore preferences) {
    target.preferences = preferences;
  }

  public static void injectRetrofit(WorkorderDetailsActivity target, M_2 retrofit) {
    // Both fields are assigned directly, so they must stay visible within this package.
    target.retrofit = retrofit;
  }
}
