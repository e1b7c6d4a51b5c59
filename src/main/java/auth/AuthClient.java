/*
 * GoogleApi subclass that adds no behaviour; it passes the context, API, options and
 * status-exception mapper unchanged to GoogleApi.
 */
package auth;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

public final class AuthClient extends GoogleApi {
    public AuthClient(Context context, Api api, Api.ApiOptions options, StatusExceptionMapper statusMapper) {
        super(context, api, options, statusMapper);
    }
}
