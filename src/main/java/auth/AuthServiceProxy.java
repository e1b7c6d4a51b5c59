/*
 * Binder client stub for a remote auth service: each AuthService method packs its arguments into a
 * Parcel and sends them over the wrapped IBinder as a numbered transaction. Every method is void
 * and writes an AuthCallbacks object last as a strong binder, so results can only come back
 * through that interface. Within each method, the order of writes and the transaction number
 * together form the wire contract, so both must match what the receiving stub reads. Obtaining the
 * parcel and sending it are left to BaseProxy.
 */
package auth;

import android.os.IBinder;
import android.os.Parcel;

import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.PhoneAuthCredential;

import ipc.BaseProxy;
import ipc.ParcelHelper;
import com.google.firebase.auth.internal.AccessTokenRequest;
import com.google.firebase.auth.internal.AccountInfoRequest;
import com.google.firebase.auth.internal.CredentialRequest;
import com.google.firebase.auth.internal.DeleteAccountRequest;
import com.google.firebase.auth.internal.OAuthSignInRequest;
import com.google.firebase.auth.internal.PhoneSignInRequest;
import com.google.firebase.auth.internal.SendSignInLinkRequest;
import com.google.firebase.auth.internal.SignInAnonymouslyRequest;
import com.google.firebase.auth.internal.SignInWithCredentialRequest;
import com.google.firebase.auth.internal.StartMfaEnrollmentRequest;

// Each call writes its arguments and the callback binder, then sends the given transaction code.
public final class AuthServiceProxy extends BaseProxy implements AuthService {
    AuthServiceProxy(IBinder iBinder) {
        // The descriptor string names the remote interface that these transactions target, and it
        // is passed to BaseProxy together with the binder.
        super(iBinder, "com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

    /**
     * Code 23 carries a single typed phone credential followed by the callbacks.
     */
    @Override
    public final void verifyPhoneNumber(PhoneAuthCredential request, AuthCallbacks authCallbacks) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeTypedObject(parcel, request);
        ParcelHelper.writeStrongInterface(parcel, authCallbacks);
        transact(23, parcel);
    }

    /**
     * Code 107 sends a single typed enrollment request.
     */
    @Override
    public final void startMfaEnrollment(StartMfaEnrollmentRequest request, AuthCallbacks authCallbacks) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeTypedObject(parcel, request);
        ParcelHelper.writeStrongInterface(parcel, authCallbacks);
        transact(107, parcel);
    }

    /**
     * Code 11 sends three plain strings in a fixed order, so swapping sessionInfo and code here
     * would swap them on the receiving side. A null string is written as a null marker rather than
     * being rejected.
     */
    @Override
    public final void verifyPhoneCode(String sessionInfo, String code, String tenantId, AuthCallbacks authCallbacks) {
        Parcel parcel = obtainParcel();
        parcel.writeString(sessionInfo);
        parcel.writeString(code);
        parcel.writeString(tenantId);
        ParcelHelper.writeStrongInterface(parcel, authCallbacks);
        transact(11, parcel);
    }

    /**
     * Code 8 sends the token and then the data string, with no typed object.
     */
    @Override
    public final void setAccountInfo(String token, String data, AuthCallbacks authCallbacks) {
        Parcel parcel = obtainParcel();
        parcel.writeString(token);
        parcel.writeString(data);
        ParcelHelper.writeStrongInterface(parcel, authCallbacks);
        transact(8, parcel);
    }

    /**
     * Code 1 sends only the tenant string, and a null tenantId still gives a valid parcel.
     */
    @Override
    public final void getRecaptchaConfig(String tenantId, AuthCallbacks authCallbacks) {
        Parcel parcel = obtainParcel();
        parcel.writeString(tenantId);
        ParcelHelper.writeStrongInterface(parcel, authCallbacks);
        transact(1, parcel);
    }

    /**
     * This call mixes a string and a typed object, and the phone number goes first, so the reader
     * must take the string before it unparcels the credential.
     */
    @Override
    public final void sendVerificationCode(String phoneNumber, PhoneAuthCredential request, AuthCallbacks authCallbacks) {
        Parcel parcel = obtainParcel();
        parcel.writeString(phoneNumber);
        ParcelHelper.writeTypedObject(parcel, request);
        ParcelHelper.writeStrongInterface(parcel, authCallbacks);
        transact(24, parcel);
    }

    /**
     * Code 29 writes the ActionCodeSettings itself rather than a request object that wraps it.
     */
    @Override
    public final void sendSignInLink(ActionCodeSettings settings, AuthCallbacks authCallbacks) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeTypedObject(parcel, settings);
        ParcelHelper.writeStrongInterface(parcel, authCallbacks);
        transact(29, parcel);
    }

    /**
     * Code 108 sends the typed OAuth request.
     */
    @Override
    public final void signInWithOAuth(OAuthSignInRequest request, AuthCallbacks authCallbacks) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeTypedObject(parcel, request);
        ParcelHelper.writeStrongInterface(parcel, authCallbacks);
        transact(108, parcel);
    }

    /**
     * Code 3 uses CredentialRequest, the same type that linkCredential sends under code 12 after a
     * leading token.
     */
    @Override
    public final void reauthenticateWithCredential(CredentialRequest request, AuthCallbacks authCallbacks) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeTypedObject(parcel, request);
        ParcelHelper.writeStrongInterface(parcel, authCallbacks);
        transact(3, parcel);
    }

    /**
     * Code 103 has the same shape as the other single-request calls, so only the number picks
     * credential sign-in.
     */
    @Override
    public final void signInWithCredential(SignInWithCredentialRequest request, AuthCallbacks authCallbacks) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeTypedObject(parcel, request);
        ParcelHelper.writeStrongInterface(parcel, authCallbacks);
        transact(103, parcel);
    }

    /**
     * Code 123 sends the phone sign-in request.
     */
    @Override
    public final void signInWithPhoneCredential(PhoneSignInRequest request, AuthCallbacks authCallbacks) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeTypedObject(parcel, request);
        ParcelHelper.writeStrongInterface(parcel, authCallbacks);
        transact(123, parcel);
    }

    /**
     * The email and password go as two raw strings, in that order, under code 7.
     */
    @Override
    public final void createUser(String email, String password, AuthCallbacks authCallbacks) {
        Parcel parcel = obtainParcel();
        parcel.writeString(email);
        parcel.writeString(password);
        ParcelHelper.writeStrongInterface(parcel, authCallbacks);
        transact(7, parcel);
    }

    /**
     * Code 12 writes the token string first, then the CredentialRequest.
     */
    @Override
    public final void linkCredential(String token, CredentialRequest request, AuthCallbacks authCallbacks) {
        Parcel parcel = obtainParcel();
        parcel.writeString(token);
        ParcelHelper.writeTypedObject(parcel, request);
        ParcelHelper.writeStrongInterface(parcel, authCallbacks);
        transact(12, parcel);
    }

    /**
     * Code 111 sends the typed account-info request.
     */
    @Override
    public final void fetchAccountInfo(AccountInfoRequest request, AuthCallbacks authCallbacks) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeTypedObject(parcel, request);
        ParcelHelper.writeStrongInterface(parcel, authCallbacks);
        transact(111, parcel);
    }

    /**
     * Code 129 wraps the link settings in a SendSignInLinkRequest, so it is a different
     * transaction from sendSignInLink under code 29.
     */
    @Override
    public final void sendSignInLinkToEmail(SendSignInLinkRequest request, AuthCallbacks authCallbacks) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeTypedObject(parcel, request);
        ParcelHelper.writeStrongInterface(parcel, authCallbacks);
        transact(129, parcel);
    }

    /**
     * Code 101 sends the anonymous sign-in request.
     */
    @Override
    public final void signInAnonymously(SignInAnonymouslyRequest request, AuthCallbacks authCallbacks) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeTypedObject(parcel, request);
        ParcelHelper.writeStrongInterface(parcel, authCallbacks);
        transact(101, parcel);
    }

    /**
     * Code 124 sends the account deletion request.
     */
    @Override
    public final void deleteAccount(DeleteAccountRequest request, AuthCallbacks authCallbacks) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeTypedObject(parcel, request);
        ParcelHelper.writeStrongInterface(parcel, authCallbacks);
        transact(124, parcel);
    }

    /**
     * Code 112 sends the access-token request; the call returns nothing, so any token must come
     * back through authCallbacks.
     */
    @Override
    public final void getAccessToken(AccessTokenRequest request, AuthCallbacks authCallbacks) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeTypedObject(parcel, request);
        ParcelHelper.writeStrongInterface(parcel, authCallbacks);
        transact(112, parcel);
    }
}
