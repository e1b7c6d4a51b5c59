package com.fentavex.provider.activity.auth;

import retrofit2.Retrofit;

// Injects dependencies into ForgetPassword.
public abstract class ForgetPasswordBinder {
  /**
   * Puts the given presenter into ForgetPassword's field named retrofit.
   */
  public static void setForgetPasswordUser(ForgetPassword forgetPassword, Retrofit presenter) {
    forgetPassword.retrofit = presenter;
  }
}
