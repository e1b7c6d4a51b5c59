package app.di;

import K3.A_2;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import e4.M_2;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Creates the networking objects that the factories in this package wire together. The stored
 * context is used only to locate the app cache directory.
 */
public class NetworkModule
{
    private Context context;

    public NetworkModule(Context context)
    {
        this.context = context;
    }


    public Y3.a_2 createLoggingInterceptor()
    {
        Y3.a_2 loggingInterceptor = new Y3.a_2();
        loggingInterceptor.d(Y3.a_2.a_3.BODY);

        return loggingInterceptor;
    }

    public K3.c_2 createCache(File cacheDirectory)
    {
        // This is decimal: 10 × 1000 × 1000 = 10,000,000 bytes, about 9.5 MiB, not 10,485,760.
        long cacheSize = 10L * 1000 * 1000; // 10 MB
        return new K3.c_2(cacheDirectory, cacheSize);
    }

    public File createCacheDirectory()
    {
        // A fixed subdirectory of the app cache dir, so every cache created here points at the
        // same path.
        return new File(context.getCacheDir(), "okhttp_cache");
    }

    public A_2 createOkHttpClient(Y3.a_2 loggingInterceptor, K3.c_2 cache)
    {
        return new A_2.a_2()
                .a(loggingInterceptor)
                .c(cache)
                .d(60L, TimeUnit.SECONDS)
                .J(60L, TimeUnit.SECONDS)
                .I(60L, TimeUnit.SECONDS)
                .b();
    }

    public Gson createGson()
    {
        // No options are set, so Gson defaults apply, including leaving null fields out of
        // serialized JSON.
        return new GsonBuilder()
                .create();
    }


    public M_2 createRetrofit(A_2 okHttpClient, Gson gson)
    {
        return new M_2.b_2()
                .a(g4.k_2.f())
                .a(f4.a_2.g(gson))
                .f(okHttpClient)
                .c("https://www.service.example/server/public/")
                .d();
    }
}
