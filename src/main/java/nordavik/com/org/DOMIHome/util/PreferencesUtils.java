/*
 * Reads and writes strings and booleans in one private SharedPreferences file. Each call fetches
 * the file by name, so callers need only a Context. Writes use apply, and the getters fall back to
 * null or false when a key is missing.
 */
package nordavik.com.org.DOMIHome.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Login state, member data and flags kept in one SharedPreferences file.
 */
public class PreferencesUtils {

    private static final String PREFERENCE_NAME = "DOMIHome";

    private static SharedPreferences get(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a
     * following read already sees the new value.
     */
    public static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    /**
     * Returns null when the key was never written.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return get(context).getString(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // Missing keys read as false.
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return get(context).getBoolean(key, defaultValue);
    }
}
