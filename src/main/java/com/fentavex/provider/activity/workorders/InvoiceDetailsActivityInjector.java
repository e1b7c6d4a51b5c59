/*
 * Assigns the PreferenceStore and Retrofit instances into InvoiceDetailsActivity's fields; each
 * static method writes exactly one field and nothing else.
 */
package com.fentavex.provider.activity.workorders;

import app.ui.PreferenceStore;

import retrofit2.Retrofit;

public abstract class InvoiceDetailsActivityInjector {
  public static void injectPreferences(InvoiceDetailsActivity target, PreferenceStore preferences) {
    target.preferences = preferences;
  }

  public static void injectRetrofit(InvoiceDetailsActivity target, Retrofit retrofit) {
    target.retrofit = retrofit;
  }
}
