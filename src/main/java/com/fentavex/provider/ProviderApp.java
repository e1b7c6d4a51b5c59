/*
 * Builds the app's dependency component once at start, from a network module and an app module
 * that both get this Application. Application.onCreate runs before any activity's onCreate, so
 * screens injecting themselves through getAppComponent find it built.
 */
package com.fentavex.provider;

import android.app.Application;

import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.di.AppModule;
import app.di.NetworkModule;

/**
 * The application: builds the dependency component that the screens inject themselves from.
 */
public class ProviderApp extends Application {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = AppComponentImpl.newBuilder()
                .setNetworkModule(new NetworkModule(this))
                .setAppModule(new AppModule(this))
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
