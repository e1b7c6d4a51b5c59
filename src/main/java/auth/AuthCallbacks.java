package auth;

import com.google.firebase.auth.PhoneAuthCredential;

import X0.m0_2;
import X0.o0_2;
import X0.p0_2;
import X0.y0_2;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

/**
 * Each method matches one transaction code in AuthCallbacksStub, for example onIdTokenResult is
 * code 1 and onComplete is code 13.
 */
public interface AuthCallbacks extends IInterface
{
  void onStatusUserResult(Status status, PhoneAuthCredential phoneAuthCredential);

  void onCreateResult(m0_2 result);

  void onGenericResponse(X0.k0_2 response);

  void onPhoneVerification(X0.i0_2 verification);

  void onSignInResult(y0_2 result);

  void onUserResult(PhoneAuthCredential phoneAuthCredential);

  void onResultPair(p0_2 firstResult, o0_2 firstResultPair);

  void onStringResult(String result);

  void onStatus(Status status);

  void onIdTokenResult(p0_2 idTokenResult);

  void onStringValue(String result);

  void onSignedOut();

  void onStringReceived(String str);

  void onSuccess();

  void onComplete();
}
