package auth;

import J0.r_2;

import W1.E_2;
import W1.u_2;
import W1.y_2;

import X0.D0_2;

final class SignInWithCredentialCall extends AuthCall
{
  private final X0.Z_2 credential;

  public SignInWithCredentialCall(T1.b_2 authCredential, String str) {
    super(2);
    r_2.n(authCredential, "credential cannot be null");
    D0_2 request = W1.c_2.a(authCredential, str);
    this.credential = new X0.Z_2(request);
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
    return "signInWithCredential";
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
            service.reauthenticateWithCredential(this.credential.t(), this.callbacks);
            return;
          }
          // Without the inner flag, the wrapped credential request goes to signInWithCredential.
          service.signInWithCredential(this.credential, this.callbacks);
        })
        .a();
  }
}
