/*
 * Gets a name for a locale through resolveName, with the other two arguments null.
 */
package internal;

import java.util.Locale;

public class LocaleNameProvider extends NameProvider {
    public String getName(Locale locale) {
        return resolveName(null, locale, null);
    }
}
