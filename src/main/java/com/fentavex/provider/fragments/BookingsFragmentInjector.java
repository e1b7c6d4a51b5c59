/*
 * Static setters that place a preference store and a Retrofit instance into a BookingsFragment's
 * package-private fields, for use after construction.
 */
package com.fentavex.provider.fragments;

import app.ui.PreferenceStore;

import retrofit2.Retrofit;

public abstract class BookingsFragmentInjector {
  public static void injectPreferences(BookingsFragment target, PreferenceStore preferences) {
    target.preferences = preferences;
  }

  public static void injectServiceFactory(BookingsFragment target, Retrofit serviceFactory) {
    target.serviceFactory = serviceFactory;
  }
}
