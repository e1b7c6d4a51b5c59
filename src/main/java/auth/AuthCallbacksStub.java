/*
 * Receiving side of AuthCallbacks: BinderStub checks the interface token, then handleTransaction
 * reads each code's arguments from the data parcel and calls the matching abstract callback.
 * Subclasses supply the callbacks, and nothing is written to the reply parcel.
 */
package auth;

import com.google.firebase.auth.PhoneAuthCredential;

import com.google.firebase.auth.internal.CreateAccountResponse;
import com.google.firebase.auth.internal.AccountResponse;
import com.google.firebase.auth.internal.IdTokenResponse;
import com.google.firebase.auth.internal.SignInResponse;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.internal.EmptyResponse;
import com.google.firebase.auth.internal.ParcelReader;
import com.google.firebase.auth.internal.PhoneVerificationResponse;

public abstract class AuthCallbacksStub extends service.rpc.BinderStub implements AuthCallbacks
{
  public AuthCallbacksStub() {
    super("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
  }

  @Override
  protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
    // Reads must follow the sender's write order because a Parcel is read sequentially; for
    // example, code 2 reads an IdTokenResponse and then an AccountResponse.
    switch (code) {
      case 1:
        onIdTokenResult(
            ParcelReader.read(data, IdTokenResponse.CREATOR));
        break;
      case 2:
        IdTokenResponse idTokenResult = ParcelReader.read(data, IdTokenResponse.CREATOR);
        AccountResponse pairedResult = ParcelReader.read(data, AccountResponse.CREATOR);
        onResultPair(idTokenResult, pairedResult);
        break;
      case 3:
        onCreateResult(
            ParcelReader.read(data, CreateAccountResponse.CREATOR));
        break;
      case 4:
        onSignInResult(
            ParcelReader.read(data, SignInResponse.CREATOR));
        break;
      case 5:
        onStatus(ParcelReader.read(data, Status.CREATOR));
        break;
      case 6:
        // Codes 6, 7 and 13 carry no arguments.
        onSignedOut();
        break;
      case 7:
        onSuccess();
        break;
      case 8:
        // Codes 8, 9 and 11 each read a single string but go to different callbacks, so swapping
        // them would send the value to the wrong callback.
        onStringReceived(data.readString());
        break;
      case 9:
        onStringValue(data.readString());
        break;
      case 10:
        onUserResult(
            ParcelReader.read(data, PhoneAuthCredential.CREATOR));
        break;
      case 11:
        onStringResult(data.readString());
        break;
      case 12:
        // Java evaluates arguments left to right, so the Status is read before the
        // PhoneAuthCredential.
        onStatusUserResult(
            ParcelReader.read(data, Status.CREATOR),
            ParcelReader.read(data, PhoneAuthCredential.CREATOR));
        break;
      case 13:
        onComplete();
        break;
      case 14:
        onPhoneVerification(
            ParcelReader.read(data, PhoneVerificationResponse.CREATOR));
        break;
      case 15:
        onGenericResponse(
            ParcelReader.read(data, EmptyResponse.CREATOR));
        break;
      default:
        // Any other code returns false, and BinderStub.onTransact passes that back to Binder as
        // unhandled.
        return false;
    }
    return true;
  }
}
