package app.di;

import B3.a_2;

import K3.A_2;

import com.google.gson.Gson;

import e4.M_2;

/**
 * Builds the value from the module, the client provider and the Gson provider. Each get queries
 * the client provider first, then Gson, and creates a new object.
 */
public final class RetrofitFactory implements a_2
{
    private final NetworkModule networkModule;

    private final a_2 okHttpClientProvider;

    private final a_2 gsonProvider;

    public RetrofitFactory(NetworkModule networkModule,
                           a_2 okHttpClientProvider,
                           a_2 gsonProvider)
    {
        this.networkModule = networkModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitFactory create(NetworkModule networkModule,
                                         a_2 okHttpClientProvider,
                                         a_2 gsonProvider)
    {
        return new RetrofitFactory(networkModule, okHttpClientProvider, gsonProvider);
    }

    public static M_2 provideRetrofit(NetworkModule instance, A_2 okHttpClient, Gson gson)
    {
        return (M_2) b3.b_2.c(instance.createRetrofit(okHttpClient, gson), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public M_2 get()
    {
        return provideRetrofit(networkModule, (A_2) okHttpClientProvider.get(), (Gson) gsonProvider.get());
    }
}
