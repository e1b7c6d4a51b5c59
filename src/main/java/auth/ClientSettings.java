/*
 * Plain holder that pairs two GoogleApi clients with an AuthConfig; the fields are final, set
 * once, and not checked for null.
 */
package auth;

import com.google.android.gms.common.api.GoogleApi;

final class ClientSettings {
    public final GoogleApi clientOne;
    public final GoogleApi clientTwo;
    public final AuthConfig settings;

    public ClientSettings(GoogleApi clientOne, GoogleApi clientTwo, AuthConfig settings) {
        this.clientOne = clientOne;
        this.clientTwo = clientTwo;
        this.settings = settings;
    }
}
