package auth;

import api.ServiceApi;

/**
 * Each subclass supplies its own clone. The enabled flag defaults to false in every new instance.
 */
public abstract class ApiOptionsBase implements ServiceApi.Options, Cloneable {
    boolean enabled = false;

    @Override
    public abstract Object clone();
}
