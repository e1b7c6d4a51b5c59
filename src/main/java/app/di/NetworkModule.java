package app.di;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Creates the networking objects that the factories in this package wire together. The stored
 * context locates the app cache directory and tells whether the build is debuggable.
 */
public class NetworkModule
{
    private Context context;

    public NetworkModule(Context context)
    {
        this.context = context;
    }


    public okhttp3.logging.HttpLoggingInterceptor createLoggingInterceptor()
    {
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        // Bodies carry credentials and tokens, so only a debuggable build writes them to the log.
        boolean debuggable = (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        loggingInterceptor.setLevel(debuggable ? okhttp3.logging.HttpLoggingInterceptor.Level.BODY : okhttp3.logging.HttpLoggingInterceptor.Level.NONE);

        return loggingInterceptor;
    }

    public okhttp3.Cache createCache(File cacheDirectory)
    {
        // This is decimal: 10 × 1000 × 1000 = 10,000,000 bytes, about 9.5 MiB, not 10,485,760.
        long cacheSize = 10L * 1000 * 1000; // 10 MB
        return new okhttp3.Cache(cacheDirectory, cacheSize);
    }

    public File createCacheDirectory()
    {
        // A fixed subdirectory of the app cache dir, so every cache created here points at the
        // same path.
        return new File(context.getCacheDir(), "okhttp_cache");
    }

    public OkHttpClient createOkHttpClient(okhttp3.logging.HttpLoggingInterceptor loggingInterceptor, okhttp3.Cache cache)
    {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The provider.server system property (for example http://127.0.0.1:8089) sends every
        // request made through this client, whichever host it names, to that server; without it
        // the code's own hosts stay. HspWebview's pages and the Geocoder don't use this client.
        final String server = System.getProperty("provider.server");
        if (server != null) {
            final HttpUrl target = HttpUrl.get(server);
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build())
                    .build()));
        }
        return builder
                .addInterceptor(loggingInterceptor)
                .cache(cache)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .build();
    }

    public Gson createGson()
    {
        // No options are set, so Gson defaults apply, including leaving null fields out of
        // serialized JSON.
        return new GsonBuilder()
                .create();
    }


    public Retrofit createRetrofit(OkHttpClient okHttpClient, Gson gson)
    {
        return new Retrofit.Builder()
                .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                .client(okHttpClient)
                // Answers reach the screens on the main thread, where they touch views; Retrofit
                // does this by itself only where it recognises the Android runtime.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .baseUrl("https://www.service.example/server/public/")
                .build();
    }
}
