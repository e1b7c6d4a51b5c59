package com.fentavex.provider.activity.auth;

import retrofit2.Retrofit;

// Injects dependencies into ForgetPassword.
public abstract class ForgetPasswordInjector {
  /**
   * Puts the given Retrofit instance into ForgetPassword's retrofit field.
   */
  public static void injectRetrofit(ForgetPassword target, Retrofit retrofit) {
    target.retrofit = retrofit;
  }
}
