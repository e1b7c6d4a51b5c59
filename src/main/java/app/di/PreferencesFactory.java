/*
 * Turns AppModule.createPreferences into a Provider. Each get opens a new PreferenceStore over the
 * same SharedPreferences file, and a null result is rejected with the fixed NullPointerException
 * message.
 */
package app.di;

import javax.inject.Provider;

import app.ui.PreferenceStore;

public final class PreferencesFactory implements Provider
{
    private final AppModule appModule;

    public PreferencesFactory(AppModule appModule)
    {
        this.appModule = appModule;
    }

    public static PreferencesFactory create(AppModule appModule)
    {
        return new PreferencesFactory(appModule);
    }

    /**
     * Static form used by get. It reads nothing but the module, so it never depends on the network
     * factories.
     */
    public static PreferenceStore providePreferences(AppModule instance)
    {
        return (PreferenceStore) dagger.internal.Preconditions.checkNotNull(instance.createPreferences(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PreferenceStore get()
    {
        return providePreferences(appModule);
    }
}
