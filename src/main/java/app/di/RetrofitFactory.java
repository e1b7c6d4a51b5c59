/*
 * Builds the Retrofit from the module plus the client and Gson providers. get resolves the client
 * first, which on a fresh component also builds the interceptor, cache directory and cache, then
 * resolves Gson, and passes both to createRetrofit. The resulting Retrofit uses the scalar
 * converter ahead of the Gson one and posts callbacks to the main looper.
 */
package app.di;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Provider
{
    private final NetworkModule networkModule;

    /**
     * Read on every get; the component passes its memoized client here, so every Retrofit it
     * builds shares one OkHttp client.
     */
    private final Provider okHttpClientProvider;

    /**
     * Resolved after the client, and supplied to the Gson converter inside createRetrofit.
     */
    private final Provider gsonProvider;

    public RetrofitFactory(NetworkModule networkModule,
                           Provider okHttpClientProvider,
                           Provider gsonProvider)
    {
        this.networkModule = networkModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitFactory create(NetworkModule networkModule,
                                         Provider okHttpClientProvider,
                                         Provider gsonProvider)
    {
        return new RetrofitFactory(networkModule, okHttpClientProvider, gsonProvider);
    }

    /**
     * Static form taking ready objects. A null result from the module throws NullPointerException
     * with the fixed message.
     */
    public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient okHttpClient, Gson gson)
    {
        return (Retrofit) dagger.internal.Preconditions.checkNotNull(instance.createRetrofit(okHttpClient, gson), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retrofit get()
    {
        return provideRetrofit(networkModule, (OkHttpClient) okHttpClientProvider.get(), (Gson) gsonProvider.get());
    }
}
