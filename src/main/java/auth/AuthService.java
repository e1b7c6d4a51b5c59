/*
 * Interface for the auth operations. Every method returns void and takes an AuthCallbacks, so
 * results come back only through those callbacks, which AuthCallbacksStub decodes. Call classes
 * such as SignInWithCredentialCall choose between paired methods here based on their
 * useInnerRequest flag.
 */
package auth;

import com.google.firebase.auth.PhoneAuthCredential;

import com.google.firebase.auth.internal.CredentialRequest;

import android.os.IInterface;
import com.google.firebase.auth.internal.AccessTokenRequest;
import com.google.firebase.auth.internal.AccountInfoRequest;
import com.google.firebase.auth.internal.DeleteAccountRequest;
import com.google.firebase.auth.internal.OAuthSignInRequest;
import com.google.firebase.auth.internal.PhoneSignInRequest;
import com.google.firebase.auth.internal.SendSignInLinkRequest;
import com.google.firebase.auth.internal.SignInAnonymouslyRequest;
import com.google.firebase.auth.internal.SignInWithCredentialRequest;
import com.google.firebase.auth.internal.StartMfaEnrollmentRequest;

public interface AuthService extends IInterface
{
  /**
   * Inner path of SignInWithPhoneNumberCall: it takes only the bare credential, not the
   * PhoneSignInRequest that signInWithPhoneCredential receives.
   */
  void verifyPhoneNumber(PhoneAuthCredential request, AuthCallbacks callbacks);

  void startMfaEnrollment(StartMfaEnrollmentRequest request, AuthCallbacks callbacks);

  void verifyPhoneCode(String sessionInfo, String code, String tenantId, AuthCallbacks callbacks);

  void setAccountInfo(String token, String data, AuthCallbacks callbacks);

  void getRecaptchaConfig(String tenantId, AuthCallbacks callbacks);

  void sendVerificationCode(String phoneNumber, PhoneAuthCredential request, AuthCallbacks callbacks);

  /**
   * Inner path of SendSignInLinkCall: it takes only the ActionCodeSettings, while
   * sendSignInLinkToEmail takes the wrapping request.
   */
  void sendSignInLink(com.google.firebase.auth.ActionCodeSettings actionCodeSettings, AuthCallbacks callbacks);

  void signInWithOAuth(OAuthSignInRequest request, AuthCallbacks callbacks);

  /**
   * Inner path of SignInWithCredentialCall: it takes the unwrapped CredentialRequest rather than a
   * SignInWithCredentialRequest.
   */
  void reauthenticateWithCredential(CredentialRequest request, AuthCallbacks callbacks);

  void signInWithCredential(SignInWithCredentialRequest credential, AuthCallbacks callbacks);

  void signInWithPhoneCredential(PhoneSignInRequest phoneCredentialRequest, AuthCallbacks callbacks);

  void createUser(String email, String password, AuthCallbacks callbacks);

  void linkCredential(String token, CredentialRequest request, AuthCallbacks callbacks);

  void fetchAccountInfo(AccountInfoRequest request, AuthCallbacks callbacks);

  void sendSignInLinkToEmail(SendSignInLinkRequest signInLinkRequest, AuthCallbacks callbacks);

  void signInAnonymously(SignInAnonymouslyRequest request, AuthCallbacks callbacks);

  void deleteAccount(DeleteAccountRequest request, AuthCallbacks callbacks);

  void getAccessToken(AccessTokenRequest request, AuthCallbacks callbacks);
}
