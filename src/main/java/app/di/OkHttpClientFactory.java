package app.di;

import B3.a_2;

import K3.A_2;

/**
 * Builds the client from the module plus the interceptor and cache providers. Both providers are
 * read again on every get, and a new client is created each time.
 */
public final class OkHttpClientFactory implements a_2
{
    private final NetworkModule networkModule;

    private final a_2 loggingInterceptorProvider;

    private final a_2 cacheProvider;

    public OkHttpClientFactory(NetworkModule networkModule,
                               a_2 loggingInterceptorProvider,
                               a_2 cacheProvider)
    {
        this.networkModule = networkModule;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.cacheProvider = cacheProvider;
    }

    public static OkHttpClientFactory create(NetworkModule networkModule,
                                             a_2 loggingInterceptorProvider,
                                             a_2 cacheProvider)
    {
        return new OkHttpClientFactory(networkModule, loggingInterceptorProvider,
                cacheProvider);
    }

    public static A_2 provideOkHttpClient(NetworkModule instance,
                                          Y3.a_2 loggingInterceptor,
                                          K3.c_2 cache)
    {
        return (A_2) b3.b_2.c(instance.createOkHttpClient(loggingInterceptor, cache), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public A_2 get()
    {
        // Java evaluates arguments left to right, so the interceptor provider is queried before
        // the cache provider on each call.
        return provideOkHttpClient(networkModule, (Y3.a_2) loggingInterceptorProvider.get(), (K3.c_2) cacheProvider.get());
    }
}
