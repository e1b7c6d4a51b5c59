package auth;

public interface AuthClientProvider extends H0.a_2.f_2
{
  /**
   * Returns the service that each call's options builder sends its request to.
   */
  AuthService getClient();
}
