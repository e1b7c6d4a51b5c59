/*
 * Api client that hands out the AuthService used to issue auth requests.
 */
package auth;

public interface AuthClientProvider extends com.google.android.gms.common.api.Api.Client
{
  AuthService getClient();
}
