/*
 * Builds the OkHttp client from the module plus two providers. get resolves the logging
 * interceptor and then the cache, in argument order, before calling createOkHttpClient. That
 * method adds the optional server-redirect interceptor ahead of the logging one, attaches the
 * cache and sets 60-second connect, write and read timeouts. The factory itself makes a new client
 * on every get; sharing one client depends on the component's wrapper.
 */
package app.di;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Provider
{
    private final NetworkModule networkModule;

    /**
     * Resolved on each get, never at construction, so creating this factory builds no interceptor.
     */
    private final Provider loggingInterceptorProvider;

    /**
     * Resolved after the interceptor, because Java evaluates the arguments of get left to right.
     */
    private final Provider cacheProvider;

    public OkHttpClientFactory(NetworkModule networkModule,
                               Provider loggingInterceptorProvider,
                               Provider cacheProvider)
    {
        this.networkModule = networkModule;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.cacheProvider = cacheProvider;
    }

    public static OkHttpClientFactory create(NetworkModule networkModule,
                                             Provider loggingInterceptorProvider,
                                             Provider cacheProvider)
    {
        return new OkHttpClientFactory(networkModule, loggingInterceptorProvider,
                cacheProvider);
    }

    /**
     * Static form that takes ready objects, so the client can be built with any interceptor and
     * cache without providers.
     */
    public static OkHttpClient provideOkHttpClient(NetworkModule instance,
                                          okhttp3.logging.HttpLoggingInterceptor loggingInterceptor,
                                          okhttp3.Cache cache)
    {
        return (OkHttpClient) dagger.internal.Preconditions.checkNotNull(instance.createOkHttpClient(loggingInterceptor, cache), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OkHttpClient get()
    {
        return provideOkHttpClient(networkModule, (okhttp3.logging.HttpLoggingInterceptor) loggingInterceptorProvider.get(), (okhttp3.Cache) cacheProvider.get());
    }
}
