/*
 * Base of a single auth request: subclasses build the request in buildOptions and finish in run.
 * The inner Callbacks object is what the service answers; a result pair stores the token and
 * account in the shared fields and then calls run, while a failed status goes straight to
 * callbackAdapter as a task failure. callbackAdapter must be set before any callback arrives or
 * deliverResult is called, since both use it without a check.
 */
package auth;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.firebase.auth.PhoneAuthCredential;

import com.google.firebase.auth.internal.PhoneVerificationResponse;
import com.google.firebase.auth.internal.EmptyResponse;
import com.google.firebase.auth.internal.CreateAccountResponse;
import com.google.firebase.auth.internal.AccountResponse;
import com.google.firebase.auth.internal.IdTokenResponse;
import com.google.firebase.auth.internal.SignInResponse;

/**
 * One call to the auth service. buildOptions sends the request; the service answers through
 * callbacks, which keep the id token and account and then run the call's own completion, run().
 */
abstract class AuthCall {
    /**
     * Fixed per subclass at construction.
     */
    final int kind;
    Context app;
    Object resultCallback;
    IdTokenResponse tokenResponse;
    AccountResponse accountResponse;
    boolean useInnerRequest;
    boolean skipFeatureCheck;
    CallbackAdapter callbackAdapter;
    /**
     * One callbacks object is created with each call, so its answers always land in this call's
     * fields.
     */
    final AuthCallbacks callbacks = new Callbacks();

    AuthCall(int kind) {
        this.kind = kind;
    }

    public abstract void run();

    public abstract String getOperationName();

    public abstract TaskApiCall buildOptions();

    final void deliverResult(Object result) {
        // Completes the waiting task with the result; the adapter's task can complete only once.
        callbackAdapter.setResult(result);
    }

    private final class Callbacks extends AuthCallbacksStub {
        @Override
        public void onResultPair(IdTokenResponse token, AccountResponse account) {
            tokenResponse = token;
            accountResponse = account;
            // run sees both fields already set, since they are stored first.
            run();
        }

        @Override
        public void onStatus(Status status) {
            callbackAdapter.setFailure(status);
        }

        @Override
        public void onStatusUserResult(Status status, PhoneAuthCredential credential) {
            callbackAdapter.setFailure(status);
        }

        @Override
        public void onIdTokenResult(IdTokenResponse token) {
            // Only the token is kept here; run is not called.
            tokenResponse = token;
        }

        @Override
        public void onCreateResult(CreateAccountResponse result) {
        }

        @Override
        public void onGenericResponse(EmptyResponse response) {
        }

        @Override
        public void onPhoneVerification(PhoneVerificationResponse verification) {
        }

        @Override
        public void onSignInResult(SignInResponse result) {
        }

        @Override
        public void onUserResult(PhoneAuthCredential credential) {
        }

        @Override
        public void onStringResult(String result) {
        }

        @Override
        public void onStringValue(String result) {
        }

        @Override
        public void onSignedOut() {
        }

        @Override
        public void onStringReceived(String result) {
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onComplete() {
        }
    }
}
