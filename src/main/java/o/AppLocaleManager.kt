/*
 * Process-wide singleton that resolves which D11Locale to use. The locale property is recomputed
 * on every read from the localisation switch and the JVM default locale. The getters read stored
 * choices from the app's preferences through ServiceFactory, so they assume it already has an
 * instance.
 */
package o

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.localeManager.D11Locale
import common.AppPreferences
import java.util.Locale

/**
 * The language the app shows: the locale the app applied as default (English when it is not one of
 * the app's languages).
 */
class AppLocaleManager private constructor() {
  /** Whether the app shows other languages than English (the remote switch, set from JS's reads). */
  @Volatile
  private var localisationEnabled = true

  /**
   * When the switch is off, the result is ENGLISH. When it is on, a default language that
   * fromLangKey cannot map also gives ENGLISH.
   */
  val locale: D11Locale
    get() = if (!localisationEnabled) D11Locale.ENGLISH
      else D11Locale.fromLangKey(Locale.getDefault().language).let { if (it == D11Locale.UNKNOWN) D11Locale.ENGLISH else it }

  private val prefs: AppPreferences
    get() = ServiceFactory.getInstance().getDevice().database.prefs

  /**
   * A stored value that fromLangKey maps to UNKNOWN is treated as absent, so getAppLocale and
   * getUserLocale fall back to their default.
   */
  private fun stored(key: String): D11Locale? =
    D11Locale.fromLangKey(prefs.getString(key, "")).takeIf { it != D11Locale.UNKNOWN }

  /** The app's language as stored ("app_language"); the given default when none is stored. */
  fun getAppLocale(default: D11Locale): D11Locale = stored("app_language") ?: default

  /** The language the user picked ("user_language"); the given default when none is stored. */
  fun getUserLocale(default: D11Locale): D11Locale = stored("user_language") ?: default

  /** Whether the user changed the language since it was last applied ("lang_changed"). */
  fun getChanged(): Boolean = prefs.getBoolean("lang_changed", false)

  fun setLocalisation(enabled: Boolean) {
    // The field is volatile, so a switch set on one thread applies to the next locale read on any
    // thread.
    localisationEnabled = enabled
  }

  companion object {
    private val instance = AppLocaleManager()

    @JvmStatic
    fun getInstance(): AppLocaleManager = instance
  }
}
