package app.di;

import B3.a_2;

import java.io.File;

/**
 * Supplies the directory from NetworkModule.createCacheDirectory. Each get returns a new File
 * object for the same okhttp_cache path.
 */
public final class CacheDirectoryFactory implements a_2
{
    private final NetworkModule networkModule;

    public CacheDirectoryFactory(NetworkModule networkModule)
    {
        this.networkModule = networkModule;
    }

    public static File provideCacheDirectory(NetworkModule instance)
    {
        return (File) b3.b_2.c(instance.createCacheDirectory(),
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
