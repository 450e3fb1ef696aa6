/*
 * Picks the app's display language from stored preferences, applies it to Android contexts and
 * tells the React Native side about changes. A single static instance is created by Companion.init
 * or lazily by get(LocalePrefs); get() with no argument requires that one of those ran first.
 * Resolution reads the stored language through LocalePrefs and maps it to a D11Locale. English is
 * used whenever the enabled flag is off, or the stored key is unknown or disabled. applyLocale
 * rewrites the context configuration and emits onLanguageChange. disableLanguages turns off
 * locales and emits DISABLE_APP_LANGUAGES.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.app.dream11.localeManager.D11Locale;
import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import common.EventPayload;
import common.ReactContextProvider;
import common.ReactEventEmitter;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleManagerImpl implements LocaleManager {
    /**
     * Shared singleton. It stays null until Companion.init runs, and Companion.get reads it.
     */
    private static LocaleManager instance;
    /**
     * Starts false, so until setEnabled(true) is called every resolve method returns ENGLISH.
     */
    private boolean enabled;
    private final LocalePrefs localePrefs;

    public static final Companion Companion = new Companion((byte) 0);

    public static final void setInstance(LocaleManager localeManager) {
        instance = localeManager;
    }

    private LocaleManagerImpl(LocalePrefs localePrefs) {
        this.localePrefs = localePrefs;
    }

    public static final LocaleManager getInstance() {
        return instance;
    }

    /**
     * The extra byte is ignored. It only gives Companion.init a callable constructor, since the
     * one-argument constructor is private.
     */
    public LocaleManagerImpl(LocalePrefs localePrefs, byte b) {
        this(localePrefs);
    }

    @Override
    public final Context wrapContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "c");
        D11Locale locale = D11Locale.Companion.fromLangKey(this.localePrefs.getLanguage());
        // An unknown key or a disabled locale falls back to ENGLISH. For example, a stored key
        // whose locale was turned off by disableLanguages yields an English context.
        return !isLocaleEnabled(locale) ? applyLocale(context, D11Locale.ENGLISH) : applyLocale(context, locale);
    }

    private final boolean isLocaleEnabled(D11Locale d11Locale) {
        // Both the manager-wide flag and the locale's own flag must be on.
        return this.enabled && d11Locale.isEnabled();
    }

    @Override
    public final D11Locale getDefaultLocale() {
        return resolveLocale(D11Locale.ENGLISH);
    }

    @Override
    public final D11Locale resolveLocale(D11Locale d11Locale) {
        Intrinsics.checkNotNullParameter(d11Locale, "defaultLang");
        // The defaultLang argument is returned only when the manager is enabled and the stored
        // language maps to no known locale.
        if (!this.enabled) {
            d11Locale = D11Locale.ENGLISH;
        } else {
            D11Locale findLocale = findLocale(this.localePrefs.getLanguage());
            if (findLocale != null) {
                d11Locale = findLocale;
            }
        }
        return d11Locale;
    }

    @Override
    public final D11Locale resolveFallbackLocale(D11Locale d11Locale) {
        Intrinsics.checkNotNullParameter(d11Locale, "defaultLang");
        if (!this.enabled) {
            d11Locale = D11Locale.ENGLISH;
        } else {
            // Same rules as resolveLocale, but reads the stored default language instead of the
            // user's language.
            D11Locale findLocale = findLocale(this.localePrefs.getDefaultLanguage());
            if (findLocale != null) {
                d11Locale = findLocale;
            }
        }
        return d11Locale;
    }

    @Override
    public final void setUserLanguage(String userLang) {
        Intrinsics.checkNotNullParameter(userLang, "userLang");
        LocalePrefs localePrefs = this.localePrefs;
        D11Locale findLocale = findLocale(userLang);
        // An unrecognised userLang falls back to the default locale's key. While disabled, that
        // key is ENGLISH's, so a bad key stores English.
        String langKey = findLocale == null ? null : findLocale.getLangKey();
        if (langKey == null) {
            langKey = getDefaultLocale().getLangKey();
        }
        localePrefs.setLanguage(langKey);
    }

    @Override
    public final boolean isEnabled() {
        // Reports whether a language is stored in preferences, not the value set by setEnabled.
        return this.localePrefs.hasLanguage();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void disableLanguages(Context context, List<String> languages) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(languages, "languages");
        // The event carries the whole input list, but it is sent only if at least one listed
        // locale was still enabled. Repeating the same call therefore sends nothing.
        boolean changed = false;
        for (String langKey : languages) {
            D11Locale locale = D11Locale.Companion.fromLangKey(langKey);
            if (locale.isEnabled()) {
                locale.disableLocale();
                changed = true;
            }
        }
        if (changed) {
            sendDisabledLanguages(context, languages);
        }
    }

    @Override
    public final String getAndroidLangKey() {
        return getDefaultLocale().getAndroidLangKey();
    }

    private static D11Locale findLocale(String langKey) {
        D11Locale locale = D11Locale.Companion.fromLangKey(langKey);
        // UNKNOWN is turned into null so callers can use their own default.
        if (locale == D11Locale.UNKNOWN) {
            return null;
        }
        return locale;
    }

    private final Context applyLocale(Context context, D11Locale d11Locale) {
        Locale locale = new Locale(d11Locale.getAndroidLangKey());
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "config");
        // If the configuration already has this locale, the context is returned as is and no
        // change event is emitted.
        if (Intrinsics.areEqual(getConfigLocale(configuration), locale)) {
            return context;
        }
        // API 24 and later set a LocaleList both as the process default and on the configuration.
        // Older versions set a single Locale.
        if (isAtLeastNougat()) {
            LocaleList localeList = new LocaleList(new Locale[]{locale});
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
        } else {
            Locale.setDefault(locale);
            configuration.setLocale(locale);
        }
        // The change is emitted before the new context is built, so listeners may hear of it
        // before wrapContext returns.
        sendLanguageChange(context, d11Locale.getLangKey());
        // From API 25 a new context is created from the configuration. Below that, the existing
        // resources are updated in place and the same context is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            context = context.createConfigurationContext(configuration);
            Intrinsics.checkNotNullExpressionValue(context, "{\n            context.cr\u2026Context(config)\n        }");
        } else {
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return context;
    }

    private static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    private static Locale getConfigLocale(Configuration configuration) {
        if (isAtLeastNougat()) {
            // Only the first, highest-priority locale in the list is compared.
            Locale locale = configuration.getLocales().get(0);
            Intrinsics.checkNotNullExpressionValue(locale, "{\n        config.locales[0]\n    }");
            return locale;
        }
        Locale locale2 = configuration.locale;
        Intrinsics.checkNotNullExpressionValue(locale2, "{\n        config.locale\n    }");
        return locale2;
    }

    private static void sendLanguageChange(Context context, String langKey) {
        ReactContext reactContext = ReactContextProvider.getReactContext(context);
        Pair[] pairs = {TuplesKt.to("language", langKey)};
        ReactEventEmitter.emit(reactContext, "onLanguageChange", new EventPayload.Types.MapPayload(MapsKt.hashMapOf(pairs)), false);
    }

    private static void sendDisabledLanguages(Context context, List<String> languages) {
        ReactContext reactContext = ReactContextProvider.getReactContext(context);
        // The list is copied into an ArrayList before it is placed in the payload map.
        Pair[] pairs = {TuplesKt.to("disabledLanguages", new ArrayList<>(languages))};
        ReactEventEmitter.emit(reactContext, "DISABLE_APP_LANGUAGES", new EventPayload.Types.MapPayload(MapsKt.hashMapOf(pairs)), false);
    }

    public static final void init(LocalePrefs localePrefs) {
        Companion.init(localePrefs);
    }

    public static final LocaleManager get(LocalePrefs localePrefs) {
        return Companion.get(localePrefs);
    }

    public static final LocaleManager get() {
        return Companion.get();
    }

    public static final class Companion {
        public Companion(byte b) {
            this();
        }

        private Companion() {
        }

        public static void init(LocalePrefs localePrefs) {
            Intrinsics.checkNotNullParameter(localePrefs, "localePrefs");
            LocaleManagerImpl.setInstance(new LocaleManagerImpl(localePrefs, (byte) 0));
        }

        public static LocaleManager get(LocalePrefs localePrefs) {
            Intrinsics.checkNotNullParameter(localePrefs, "localePrefs");
            // Lazily creates the instance on first call. Later calls ignore the localePrefs
            // argument and return the existing instance.
            if (LocaleManagerImpl.getInstance() == null) {
                init(localePrefs);
            }
            LocaleManager instance = LocaleManagerImpl.getInstance();
            if (instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
                instance = null;
            }
            return instance;
        }

        public static LocaleManager get() {
            try {
                if (LocaleManagerImpl.getInstance() == null) {
                    // Throws when init was not called. The exception passes through sneakyThrow,
                    // so it reaches the caller as-is without a checked declaration.
                    throw new Exception("LocaleManager.init call is missing!");
                }
                LocaleManager instance = LocaleManagerImpl.getInstance();
                if (instance == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
                    instance = null;
                }
                return instance;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable, checked or not, without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
