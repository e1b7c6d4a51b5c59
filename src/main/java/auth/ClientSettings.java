package auth;

import api.ServiceClient;

/**
 * Holds two service clients and a config. All three are final, and none is checked for null.
 */
final class ClientSettings {
    public final ServiceClient clientOne;
    public final ServiceClient clientTwo;
    public final AuthConfig settings;

    public ClientSettings(ServiceClient clientOne, ServiceClient clientTwo, AuthConfig settings) {
        this.clientOne = clientOne;
        this.clientTwo = clientTwo;
        this.settings = settings;
    }
}
