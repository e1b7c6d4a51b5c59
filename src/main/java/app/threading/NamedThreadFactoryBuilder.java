/*
 * Collects optional thread settings and builds a ThreadFactory that wraps a backing factory and
 * adjusts every thread it creates. Setters store values on the builder and return it for chaining.
 * build() copies the current values into final locals, so later setter calls leave factories
 * already built unchanged. A setting left null keeps what the backing factory chose.
 */
package app.threading;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactoryBuilder {

    /**
     * String.format pattern that receives the thread's sequence number; null keeps the backing
     * factory's names.
     */
    private String nameFormat = null;

    /**
     * Boxed so that null means unset; newThread applies only non-null values.
     */
    private Boolean daemon = null;
    private Integer priority = null;
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
    private ThreadFactory backingThreadFactory = null;

    private static ThreadFactory buildThreadFactory(
            NamedThreadFactoryBuilder builder) {
        final String nameFormat = builder.nameFormat;
        final Boolean daemon = builder.daemon;
        final Integer priority = builder.priority;
        final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = builder.uncaughtExceptionHandler;
        final ThreadFactory backingThreadFactory =
                (builder.backingThreadFactory != null)
                        ? builder.backingThreadFactory
                        : Executors.defaultThreadFactory();
        // Each built factory counts from 0, so the pattern "worker-%d" yields worker-0, worker-1
        // and so on. getAndIncrement keeps the numbers distinct when newThread is called
        // concurrently.
        final AtomicLong count = (nameFormat != null) ? new AtomicLong(0) : null;
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = backingThreadFactory.newThread(runnable);
                if (nameFormat != null) {
                    thread.setName(NamedThreadFactoryBuilder.formatName(nameFormat, count.getAndIncrement()));
                }
                if (daemon != null) {
                    thread.setDaemon(daemon);
                }
                if (priority != null) {
                    thread.setPriority(priority);
                }
                if (uncaughtExceptionHandler != null) {
                    thread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
                }
                return thread;
            }
        };
    }

    private static String formatName(String nameFormat, Object... args) {
        // Locale.ROOT keeps number formatting independent of the device locale.
        return String.format(Locale.ROOT, nameFormat, args);
    }

    public ThreadFactory build() {
        return buildThreadFactory(this);
    }

    public NamedThreadFactoryBuilder setDaemon(boolean daemon) {
        this.daemon = daemon;
        return this;
    }

    public NamedThreadFactoryBuilder setNameFormat(String nameFormat) {
        // Formats once up front so an invalid pattern fails here rather than in newThread
        formatName(nameFormat, 0);
        this.nameFormat = nameFormat;
        return this;
    }

}
