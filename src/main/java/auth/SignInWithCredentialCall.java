/*
 * Call that signs in with an AuthCredential. The constructor validates the credential and converts
 * it, with the tenant id, into a CredentialRequest. buildOptions sends either that inner request
 * for reauthentication or the wrapping request for sign-in, and run builds the user and completes
 * the task.
 */
package auth;

import com.google.android.gms.common.internal.Preconditions;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.SignInCallback;
import com.google.firebase.auth.AuthResult;

import com.google.firebase.auth.internal.CredentialRequest;
import com.google.firebase.auth.internal.AuthFeatures;
import com.google.firebase.auth.internal.CredentialRequests;
import com.google.firebase.auth.internal.SignInWithCredentialRequest;

final class SignInWithCredentialCall extends AuthCall
{
  private final SignInWithCredentialRequest credential;

  public SignInWithCredentialCall(com.google.firebase.auth.AuthCredential authCredential, String tenantId) {
    super(2);
    Preconditions.checkNotNull(authCredential, "credential cannot be null");
    // The CredentialRequest is kept inside the wrapper so the reauthenticate path can unwrap it at
    // dispatch time.
    CredentialRequest request = CredentialRequests.fromCredential(authCredential, tenantId);
    this.credential = new SignInWithCredentialRequest(request);
  }

  @Override
  public final void run() {
    // resultCallback must be a SignInCallback or the cast throws ClassCastException; the same user
    // is passed to onSignedIn with tokenResponse and wrapped in the delivered AuthResult.
    FirebaseUser user = FirebaseAuthImpl.buildUser(this.app, this.accountResponse);
    ((SignInCallback) this.resultCallback).onSignedIn(this.tokenResponse, user);
    deliverResult(new AuthResult(user));
  }

  @Override
  public final String getOperationName() {
    return "signInWithCredential";
  }

  @Override
  public final com.google.android.gms.common.api.internal.TaskApiCall buildOptions() {
    // As in the other calls, SIGN_IN is required only when neither useInnerRequest nor
    // skipFeatureCheck is set.
    return com.google.android.gms.common.api.internal.TaskApiCall.builder()
        .setAutoResolveMissingFeatures(false)
        .setFeatures(!this.useInnerRequest && !this.skipFeatureCheck ? new com.google.android.gms.common.Feature[]{AuthFeatures.SIGN_IN} : null)
        .run((authClientProvider, completion) -> {
          this.callbackAdapter = new CallbackAdapter(this, (com.google.android.gms.tasks.TaskCompletionSource) completion);
          boolean useInner = this.useInnerRequest;
          AuthService service = ((AuthClientProvider) authClientProvider).getClient();
          // The inner request goes to a separate service method.
          if (useInner) {
            service.reauthenticateWithCredential(this.credential.getRequest(), this.callbacks);
            return;
          }
          service.signInWithCredential(this.credential, this.callbacks);
        })
        .build();
  }
}
