package auth;

import com.google.firebase.auth.PhoneAuthCredential;

import X0.m0_2;
import X0.o0_2;
import X0.p0_2;
import X0.y0_2;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class AuthCallbacksStub extends service.rpc.BinderStub implements AuthCallbacks
{
  public AuthCallbacksStub() {
    super("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
  }

  @Override
  protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1:
        onIdTokenResult(
            (p0_2) X0.X_2.a(data, p0_2.CREATOR));
        break;
      case 2:
        // Arguments are read in the order the sender wrote them; swapping these two reads would
        // misparse the data.
        p0_2 idTokenResult = (p0_2) X0.X_2.a(data, p0_2.CREATOR);
        o0_2 pairedResult = (o0_2) X0.X_2.a(data, o0_2.CREATOR);
        onResultPair(idTokenResult, pairedResult);
        break;
      case 3:
        onCreateResult(
            (m0_2) X0.X_2.a(data, m0_2.CREATOR));
        break;
      case 4:
        onSignInResult(
            (y0_2) X0.X_2.a(data, y0_2.CREATOR));
        break;
      case 5:
        onStatus((Status) X0.X_2.a(data, Status.CREATOR));
        break;
      case 6:
        onSignedOut();
        break;
      case 7:
        onSuccess();
        break;
      case 8:
        // Codes 8, 9 and 11 all carry one string; only the code tells which callback receives it.
        onStringReceived(data.readString());
        break;
      case 9:
        onStringValue(data.readString());
        break;
      case 10:
        onUserResult(
            (PhoneAuthCredential) X0.X_2.a(data, PhoneAuthCredential.CREATOR));
        break;
      case 11:
        onStringResult(data.readString());
        break;
      case 12:
        onStatusUserResult(
            (Status) X0.X_2.a(data, Status.CREATOR),
            (PhoneAuthCredential) X0.X_2.a(data, PhoneAuthCredential.CREATOR));
        break;
      case 13:
        onComplete();
        break;
      case 14:
        onPhoneVerification(
            (X0.i0_2) X0.X_2.a(data, X0.i0_2.CREATOR));
        break;
      case 15:
        onGenericResponse(
            (X0.k0_2) X0.X_2.a(data, X0.k0_2.CREATOR));
        break;
      default:
        return false;
    }
    return true;
  }
}
