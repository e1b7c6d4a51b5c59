package com.fentavex.provider.activity.workorders;

import app.ui.PreferenceStore;

import e4.M_2;

public abstract class NavigationActivityInjector {
  /**
   * NavigationActivity keeps the preference store in a field named prefs.
   */
  public static void injectPreferences(NavigationActivity target, PreferenceStore preferences) {
    target.prefs = preferences;
  }

  public static void injectRetrofit(NavigationActivity target, M_2 retrofit) {
    target.retrofit = retrofit;
  }
}
