package auth;

import android.content.Context;

import api.ServiceApi;
import api.ServiceClient;
import connection.StatusMapper;

/**
 * Passes every argument straight to ServiceClient and adds no behaviour of its own.
 */
public final class AuthClient extends ServiceClient {
    public AuthClient(Context context, ServiceApi api, ServiceApi.Options options, StatusMapper statusMapper) {
        super(context, api, options, statusMapper);
    }
}
