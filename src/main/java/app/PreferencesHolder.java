/*
 * Static holder for one SharedPreferences instance; the field is null until something assigns it.
 */
package app;

import android.content.SharedPreferences;

public final class PreferencesHolder {
    public static SharedPreferences preferences;
}
