/*
 * Thin wrapper over the SharedPreferences it is given: each getter returns the stored value, or
 * the given default when the key is absent, and edit hands out the editor.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and session: the token, the user's profile as JSON, the login type
 * and flags, over one SharedPreferences file.
 */
public class PreferenceStore {
    private final SharedPreferences preferences;

    public PreferenceStore(Context context, SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Changes take effect only once the caller applies or commits this editor.
     */
    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }
}
