/*
 * Callback interface through which the auth service reports results; AuthCallbacksStub maps each
 * incoming transaction code to one of these methods. Every method returns void and declares no
 * exceptions.
 */
package auth;

import com.google.firebase.auth.PhoneAuthCredential;

import com.google.firebase.auth.internal.CreateAccountResponse;
import com.google.firebase.auth.internal.AccountResponse;
import com.google.firebase.auth.internal.IdTokenResponse;
import com.google.firebase.auth.internal.SignInResponse;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.internal.EmptyResponse;
import com.google.firebase.auth.internal.PhoneVerificationResponse;

public interface AuthCallbacks extends IInterface
{
  /**
   * Transaction 12 sends the status before the credential, and the stub reads them in that order.
   */
  void onStatusUserResult(Status status, PhoneAuthCredential phoneAuthCredential);

  void onCreateResult(CreateAccountResponse result);

  void onGenericResponse(EmptyResponse response);

  void onPhoneVerification(PhoneVerificationResponse verification);

  void onSignInResult(SignInResponse result);

  void onUserResult(PhoneAuthCredential phoneAuthCredential);

  /**
   * Transaction 2 delivers these, with the token response read first and the account response
   * second.
   */
  void onResultPair(IdTokenResponse firstResult, AccountResponse firstResultPair);

  void onStringResult(String result);

  void onStatus(Status status);

  void onIdTokenResult(IdTokenResponse idTokenResult);

  void onStringValue(String result);

  void onSignedOut();

  void onStringReceived(String result);

  void onSuccess();

  void onComplete();
}
