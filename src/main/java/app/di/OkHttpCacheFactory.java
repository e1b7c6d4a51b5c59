/*
 * Builds the OkHttp cache from the module and a directory provider. get first asks the directory
 * provider for its File, then passes it to createCache, which sets a size of 10L * 1000 * 1000 =
 * 10,000,000 bytes. The directory provider is read on every get, so under the component's wrapper
 * each get sees the same File.
 */
package app.di;

import javax.inject.Provider;

import java.io.File;

public final class OkHttpCacheFactory implements Provider
{
    private final NetworkModule networkModule;

    /**
     * Held as a provider rather than a File, so the directory is resolved only when a cache is
     * actually requested.
     */
    private final Provider cacheDirectoryProvider;

    public OkHttpCacheFactory(NetworkModule networkModule,
                              Provider cacheDirectoryProvider)
    {
        this.networkModule = networkModule;
        this.cacheDirectoryProvider = cacheDirectoryProvider;
    }

    /**
     * Takes the directory as a plain argument, so it can be called without any provider.
     */
    public static okhttp3.Cache provideCache(NetworkModule instance,
                                      File cacheDirectory)
    {
        // The module's result goes through Preconditions.checkNotNull with the same non-null message used by every
        // factory here.
        return (okhttp3.Cache) dagger.internal.Preconditions.checkNotNull(instance.createCache(cacheDirectory),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OkHttpCacheFactory create(NetworkModule networkModule,
                                            Provider cacheDirectoryProvider)
    {
        return new OkHttpCacheFactory(networkModule, cacheDirectoryProvider);
    }

    /**
     * The cast is needed because the raw provider returns Object; a provider yielding another type
     * would fail here with ClassCastException.
     */
    @Override
    public okhttp3.Cache get()
    {
        return provideCache(networkModule, (File) cacheDirectoryProvider.get());
    }
}
