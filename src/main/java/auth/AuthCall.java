package auth;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.firebase.auth.PhoneAuthCredential;

import X0.i0_2;
import X0.k0_2;
import X0.m0_2;
import X0.o0_2;
import X0.p0_2;
import X0.y0_2;

/**
 * One call to the auth service. buildOptions sends the request; the service answers through
 * callbacks, which keep the id token and account and then run the call's own completion, run().
 */
abstract class AuthCall {
    final int kind;
    Context app;
    Object resultCallback;
    p0_2 tokenResponse;
    o0_2 accountResponse;
    boolean useInnerRequest;
    boolean skipFeatureCheck;
    CallbackAdapter callbackAdapter;
    final AuthCallbacks callbacks = new Callbacks();

    AuthCall(int kind) {
        this.kind = kind;
    }

    public abstract void run();

    public abstract String getOperationName();

    public abstract TaskApiCall buildOptions();

    final void deliverResult(Object result) {
        callbackAdapter.setResult(result);
    }

    private final class Callbacks extends AuthCallbacksStub {
        @Override
        public void onResultPair(p0_2 token, o0_2 account) {
            tokenResponse = token;
            accountResponse = account;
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
        public void onIdTokenResult(p0_2 token) {
            tokenResponse = token;
        }

        @Override
        public void onCreateResult(m0_2 result) {
        }

        @Override
        public void onGenericResponse(k0_2 response) {
        }

        @Override
        public void onPhoneVerification(i0_2 verification) {
        }

        @Override
        public void onSignInResult(y0_2 result) {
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
