/*
 * Only declares methods: resolveLocale and resolveFallbackLocale each take a default locale,
 * disableLanguages needs a context as well as the language list, and getAndroidLangKey returns a
 * plain string key.
 */
package o;

import android.content.Context;

import com.app.dream11.localeManager.D11Locale;

import java.util.List;

/** The app's language: the one the user chose, applied to contexts, and the languages switched off remotely. */
public interface LocaleManager {
    /** The context with the user's language applied (English while localisation is off). */
    Context wrapContext(Context context);

    D11Locale getDefaultLocale();

    D11Locale resolveLocale(D11Locale defaultLang);

    D11Locale resolveFallbackLocale(D11Locale defaultLang);

    void setUserLanguage(String userLang);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    void disableLanguages(Context context, List<String> languages);

    String getAndroidLangKey();
}
