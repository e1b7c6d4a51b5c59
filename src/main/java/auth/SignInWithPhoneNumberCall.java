package auth;

import J0.r_2;

import T1.u_2;

import W1.E_2;
import W1.y_2;

final class SignInWithPhoneNumberCall extends AuthCall
{
  private final X0.f0_2 request;

  public SignInWithPhoneNumberCall(u_2 phoneAuthCredential, String str) {
    super(2);
    r_2.m(phoneAuthCredential);
    this.request = new X0.f0_2(phoneAuthCredential, str);
  }

  @Override
  public final void run() {
    // The callback receives the token response and user before the result is delivered.
    E_2 user = FirebaseAuthImpl.buildUser(this.app, this.accountResponse);
    ((W1.u_2) this.resultCallback).a(this.tokenResponse, user);
    deliverResult(new y_2(user));
  }

  @Override
  public final String getOperationName() {
    return "signInWithPhoneNumber";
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
            service.verifyPhoneNumber(this.request.t(), this.callbacks);
            return;
          }
          // Without the inner flag, the wrapped request goes to signInWithPhoneCredential.
          service.signInWithPhoneCredential(this.request, this.callbacks);
        })
        .a();
  }
}
