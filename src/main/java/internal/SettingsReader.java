/*
 * Reads each global setting in a fixed order and appends name=value, with a comma before every
 * entry but the first. With debugging off, developer options on and network time on, the result is
 * "adb_enabled=0,development_settings_enabled=1,auto_time=1".
 */
package internal;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

/**
 * The system settings the device info reports: whether USB debugging and the developer options
 * are on and whether the clock follows the network, as "name=value" pairs joined by commas
 * (-1 where a setting cannot be read).
 */
final class SettingsReader {
    private static final String[] NAMES = {
            Settings.Global.ADB_ENABLED,
            Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
            Settings.Global.AUTO_TIME
    };

    private SettingsReader() {
    }

    static String read(Context context) {
        ContentResolver resolver = context.getContentResolver();
        StringBuilder out = new StringBuilder();
        for (String name : NAMES) {
            if (out.length() > 0) {
                out.append(',');
            }
            out.append(name).append('=').append(Settings.Global.getInt(resolver, name, -1));
        }
        return out.toString();
    }
}
