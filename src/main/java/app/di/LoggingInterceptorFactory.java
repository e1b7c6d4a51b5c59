/*
 * Turns NetworkModule.createLoggingInterceptor into a Provider. Each get builds a new interceptor
 * whose level is chosen from the debuggable flag at that moment, and a null result is rejected
 * with a NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public final class LoggingInterceptorFactory implements Provider
{
    private final NetworkModule networkModule;

    public LoggingInterceptorFactory(NetworkModule networkModule)
    {
        this.networkModule = networkModule;
    }

    public static LoggingInterceptorFactory create(NetworkModule networkModule)
    {
        return new LoggingInterceptorFactory(networkModule);
    }

    /**
     * Static form of get. The level decision lives in the module, so this method only checks that
     * the result is not null.
     */
    public static okhttp3.logging.HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule instance)
    {
        return (okhttp3.logging.HttpLoggingInterceptor) dagger.internal.Preconditions.checkNotNull(instance.createLoggingInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public okhttp3.logging.HttpLoggingInterceptor get()
    {
        return provideLoggingInterceptor(networkModule);
    }
}
