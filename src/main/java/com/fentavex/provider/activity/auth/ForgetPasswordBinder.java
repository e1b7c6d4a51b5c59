package com.fentavex.provider.activity.auth;

import presenter.ActivityPresenter;

// Injects dependencies into ForgetPassword.
public abstract class ForgetPasswordBinder {
  /**
   * Puts the given presenter into ForgetPassword's field named retrofit.
   */
  public static void setForgetPasswordUser(ForgetPassword forgetPassword, ActivityPresenter presenter) {
    forgetPassword.retrofit = presenter;
  }
}
