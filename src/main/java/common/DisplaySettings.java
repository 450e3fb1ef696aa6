package common;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The user's display choice stored in the app preferences ("app_font_scale", e.g. "1.15"),
 * applied to a context's resources. An absent or unreadable value leaves the system's scale.
 */
public final class DisplaySettings {
    static final String FONT_SCALE = "app_font_scale";
    private static DisplaySettings current;
    private final AppPreferences prefs;

    private DisplaySettings(AppPreferences prefs) {
        this.prefs = prefs;
    }

    public static void init(AppPreferences prefs) {
        current = new DisplaySettings(prefs);
    }

    public static DisplaySettings from(AppPreferences prefs) {
        return new DisplaySettings(prefs);
    }

    public static DisplaySettings getCurrent() {
        return current;
    }

    public float getFontScale(float fallback) {
        try {
            String stored = prefs.getString(FONT_SCALE, "");
            return stored.isEmpty() ? fallback : Float.parseFloat(stored);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @SuppressWarnings("deprecation")
    public void apply(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        float scale = getFontScale(configuration.fontScale);
        if (scale != configuration.fontScale) {
            configuration.fontScale = scale;
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }
    }
}
