package auth;

import J0.r_2;

import W1.E_2;
import W1.u_2;
import W1.y_2;

final class SendSignInLinkCall extends AuthCall
{
  private final X0.d0_2 request;

  public SendSignInLinkCall(T1.c_2 signInActionCodeSettings) {
    super(2);
    r_2.n(signInActionCodeSettings, "credential cannot be null");
    this.request = new X0.d0_2(signInActionCodeSettings);
  }

  @Override
  public final void run() {
    // The callback receives the token response and user before the result is delivered.
    E_2 user = FirebaseAuthImpl.buildUser(this.app, this.accountResponse);
    ((u_2) this.resultCallback).a(this.tokenResponse, user);
    deliverResult(new y_2(user));
  }

  @Override
  public final String getOperationName() {
    return "sendSignInLinkToEmail";
  }

  @Override
  public final com.google.android.gms.common.api.internal.g_2 buildOptions() {
    return com.google.android.gms.common.api.internal.g_2.a()
        .c(false)
        .d(!this.useInnerRequest && !this.skipFeatureCheck ? new G0.d_2[]{X0.g0_2.b} : null)
        .b((authClientProvider, completion) -> {
          // Created anew on each execution, bound to that run's completion.
          this.callbackAdapter = new CallbackAdapter(this, (m1.m_2) completion);
          boolean useInner = this.useInnerRequest;
          AuthService service = ((AuthClientProvider) authClientProvider).getClient();
          // The inner request goes to a separate service method.
          if (useInner) {
            service.sendSignInLink(this.request.t(), this.callbacks);
            return;
          }
          // Without the inner flag, the wrapped request goes to sendSignInLinkToEmail.
          service.sendSignInLinkToEmail(this.request, this.callbacks);
        })
        .a();
  }
}
