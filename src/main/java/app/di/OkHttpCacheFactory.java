package app.di;

import B3.a_2;

import java.io.File;

/**
 * Builds the cache from the module and a directory provider. Each get asks the provider for the
 * directory again and creates a new cache object over it.
 */
public final class OkHttpCacheFactory implements a_2
{
    private final NetworkModule networkModule;

    private final a_2 cacheDirectoryProvider;

    public OkHttpCacheFactory(NetworkModule networkModule,
                              a_2 cacheDirectoryProvider)
    {
        this.networkModule = networkModule;
        this.cacheDirectoryProvider = cacheDirectoryProvider;
    }

    public static K3.c_2 provideCache(NetworkModule instance,
                                      File cacheDirectory)
    {
        // The module's result goes through b3.b_2.c with the same non-null message used by every
        // factory here.
        return (K3.c_2) b3.b_2.c(instance.createCache(cacheDirectory),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OkHttpCacheFactory create(NetworkModule networkModule,
                                            a_2 cacheDirectoryProvider)
    {
        return new OkHttpCacheFactory(networkModule, cacheDirectoryProvider);
    }

    @Override
    public K3.c_2 get()
    {
        return provideCache(networkModule, (File) cacheDirectoryProvider.get());
    }
}
