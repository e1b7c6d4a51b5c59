package app.di;

import B3.a_2;

/**
 * Supplies the logging interceptor from NetworkModule. Every get creates a new interceptor with
 * the level set in createLoggingInterceptor.
 */
public final class LoggingInterceptorFactory implements a_2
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

    public static Y3.a_2 provideLoggingInterceptor(NetworkModule instance)
    {
        return (Y3.a_2) b3.b_2.c(instance.createLoggingInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Y3.a_2 get()
    {
        return provideLoggingInterceptor(networkModule);
    }
}
