/*
 * Adapts NetworkModule.createGson to a Provider. Every get builds a new Gson, a null result throws
 * NullPointerException with the fixed message, and the component's memoizing wrapper keeps one
 * instance.
 */
package app.di;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class GsonFactory implements Provider
{
    private final NetworkModule networkModule;

    public GsonFactory(NetworkModule networkModule)
    {
        this.networkModule = networkModule;
    }

    public static GsonFactory create(NetworkModule networkModule)
    {
        return new GsonFactory(networkModule);
    }

    public static Gson provideGson(NetworkModule instance)
    {
        return (Gson) dagger.internal.Preconditions.checkNotNull(instance.createGson(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Gson get()
    {
        return provideGson(networkModule);
    }
}
