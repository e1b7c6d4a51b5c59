/*
 * Adapts NetworkModule.createCacheDirectory to a Provider. Each get asks the module again, so a
 * fresh File is made each time, and a null result becomes a NullPointerException carrying the
 * fixed message.
 */
package app.di;

import javax.inject.Provider;

import java.io.File;

public final class CacheDirectoryFactory implements Provider
{
    private final NetworkModule networkModule;

    public CacheDirectoryFactory(NetworkModule networkModule)
    {
        this.networkModule = networkModule;
    }

    /**
     * Static, so the directory can be obtained without a factory instance; get simply passes in
     * its stored module.
     */
    public static File provideCacheDirectory(NetworkModule instance)
    {
        return (File) dagger.internal.Preconditions.checkNotNull(instance.createCacheDirectory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CacheDirectoryFactory create(NetworkModule networkModule)
    {
        return new CacheDirectoryFactory(networkModule);
    }

    @Override
    public File get()
    {
        return provideCacheDirectory(networkModule);
    }
}
