/*
 * A single Companion instance keeps the last configuration seen. diff swaps in a copy of the new
 * one, then compares old against new field by field and returns only the keys whose values
 * changed.
 */
package common;

import android.content.res.Configuration;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Compares a new configuration with the last one seen and reports what JS cares about (dark
 * mode, font scale, orientation, locale). The first call and a call without relevant change give
 * null.
 */
public final class ConfigurationChanges {
    public static final Companion Companion = new Companion();

    private ConfigurationChanges() {
    }

    public static final class Companion {
        private Configuration last;

        private Companion() {
        }

        /**
         * synchronized keeps two calls from reading and replacing last at the same time.
         */
        public synchronized HashMap<String, Serializable> diff(Configuration newConfig) {
            Configuration previous = last;
            // Copies, so later edits to the caller's object cannot alter the baseline; the
            // baseline moves even when the result is null.
            last = new Configuration(newConfig);
            if (previous == null) return null;
            HashMap<String, Serializable> changes = new HashMap<>();
            int night = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
            if (night != (previous.uiMode & Configuration.UI_MODE_NIGHT_MASK)) {
                changes.put("isDarkMode", night == Configuration.UI_MODE_NIGHT_YES);
            }
            if (newConfig.fontScale != previous.fontScale) {
                changes.put("fontScale", newConfig.fontScale);
            }
            if (newConfig.orientation != previous.orientation) {
                // Any orientation other than landscape, including undefined, is reported as
                // "portrait".
                changes.put("orientation", newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait");
            }
            if (!newConfig.getLocales().equals(previous.getLocales())) {
                // The whole locale list is compared, but only the first locale's tag is reported,
                // e.g. "en-IN".
                changes.put("locale", newConfig.getLocales().get(0).toLanguageTag());
            }
            return changes.isEmpty() ? null : changes;
        }
    }
}
