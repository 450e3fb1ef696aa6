/*
 * Locale.ROOT has an empty display name, so it falls through to fallbackKey, as a null locale
 * does; fallbackKey may itself be null.
 */
package internal;

import java.util.Locale;

/**
 * Gives display names. resolveName looks in order at the explicit name, the locale's display name
 * and the fallback key.
 */
public abstract class NameProvider {
    protected String resolveName(String name, Locale locale, String fallbackKey) {
        if (name != null && !name.isEmpty()) {
            return name;
        }
        if (locale != null) {
            String display = locale.getDisplayName(locale);
            if (!display.isEmpty()) {
                return display;
            }
        }
        return fallbackKey;
    }
}
