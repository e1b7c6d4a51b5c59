package auth;

import com.google.firebase.auth.PhoneAuthCredential;

import X0.D0_2;

import android.os.IInterface;

/**
 * Every method returns void; results arrive only through the callbacks argument.
 */
public interface AuthService extends IInterface
{
  /**
   * SignInWithPhoneNumberCall uses this instead of signInWithPhoneCredential when its
   * inner-request flag is set.
   */
  void verifyPhoneNumber(PhoneAuthCredential request, AuthCallbacks callbacks);

  void startMfaEnrollment(X0.N_2 request, AuthCallbacks callbacks);

  void verifyPhoneCode(String str, String str2, String str3, AuthCallbacks callbacks);

  void setAccountInfo(String str, String str2, AuthCallbacks callbacks);

  void getRecaptchaConfig(String str, AuthCallbacks callbacks);

  void sendVerificationCode(String str, PhoneAuthCredential phoneAuthCredential, AuthCallbacks callbacks);

  /**
   * SendSignInLinkCall uses this instead of sendSignInLinkToEmail when its inner-request flag is
   * set.
   */
  void sendSignInLink(com.google.firebase.auth.ActionCodeSettings actionCodeSettings, AuthCallbacks callbacks);

  void signInWithOAuth(X0.b0_2 request, AuthCallbacks callbacks);

  /**
   * SignInWithCredentialCall uses this instead of signInWithCredential when its inner-request flag
   * is set.
   */
  void reauthenticateWithCredential(D0_2 request, AuthCallbacks callbacks);

  void signInWithCredential(X0.Z_2 credential, AuthCallbacks callbacks);

  void signInWithPhoneCredential(X0.f0_2 phoneCredentialRequest, AuthCallbacks callbacks);

  void createUser(String str, String str2, AuthCallbacks callbacks);

  void linkCredential(String str, D0_2 request, AuthCallbacks callbacks);

  void fetchAccountInfo(X0.S_2 request, AuthCallbacks callbacks);

  void sendSignInLinkToEmail(X0.d0_2 signInLinkRequest, AuthCallbacks callbacks);

  void signInAnonymously(X0.P_2 request, AuthCallbacks callbacks);

  void deleteAccount(X0.W_2 request, AuthCallbacks callbacks);

  void getAccessToken(X0.U_2 request, AuthCallbacks callbacks);
}
