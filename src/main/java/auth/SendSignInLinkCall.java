/*
 * Call that sends an email sign-in link. The constructor rejects null settings and wraps them,
 * buildOptions builds a task call that ties this call to the task's completion source and
 * dispatches to the service, and run finishes the task with a null result.
 */
package auth;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.internal.AuthFeatures;
import com.google.firebase.auth.internal.SendSignInLinkRequest;

final class SendSignInLinkCall extends AuthCall
{
  private final SendSignInLinkRequest request;

  public SendSignInLinkCall(com.google.firebase.auth.ActionCodeSettings signInActionCodeSettings) {
    super(2);
    Preconditions.checkNotNull(signInActionCodeSettings, "credential cannot be null");
    this.request = new SendSignInLinkRequest(signInActionCodeSettings);
  }

  @Override
  public final void run() {
    // Sending a link answers with no account, so no user is built and the call completes empty.
    deliverResult(null);
  }

  @Override
  public final String getOperationName() {
    return "sendSignInLinkToEmail";
  }

  @Override
  public final com.google.android.gms.common.api.internal.TaskApiCall buildOptions() {
    // SIGN_IN is required only on the outer path with the feature check enabled; otherwise no
    // feature is required, and missing features are never auto-resolved.
    return com.google.android.gms.common.api.internal.TaskApiCall.builder()
        .setAutoResolveMissingFeatures(false)
        .setFeatures(!this.useInnerRequest && !this.skipFeatureCheck ? new com.google.android.gms.common.Feature[]{AuthFeatures.SIGN_IN} : null)
        .run((authClientProvider, completion) -> {
          // Each execution replaces callbackAdapter with one bound to that execution's completion
          // source.
          this.callbackAdapter = new CallbackAdapter(this, (com.google.android.gms.tasks.TaskCompletionSource) completion);
          boolean useInner = this.useInnerRequest;
          AuthService service = ((AuthClientProvider) authClientProvider).getClient();
          // The inner request goes to a separate service method.
          if (useInner) {
            service.sendSignInLink(this.request.getSettings(), this.callbacks);
            return;
          }
          service.sendSignInLinkToEmail(this.request, this.callbacks);
        })
        .build();
  }
}
