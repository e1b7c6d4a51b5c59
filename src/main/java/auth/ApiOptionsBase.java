/*
 * Base for cloneable API options, with a package-visible enabled flag that starts false.
 */
package auth;

import com.google.android.gms.common.api.Api;

public abstract class ApiOptionsBase implements Api.ApiOptions, Cloneable {
    boolean enabled = false;

    @Override
    public abstract Object clone();
}
