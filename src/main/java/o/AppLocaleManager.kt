package o

import com.app.dream11.localeManager.D11Locale
import java.util.Locale

/**
 * The language the app shows: the locale the app applied as default (English when it is not one of
 * the app's languages).
 */
class AppLocaleManager private constructor() {
  val locale: D11Locale
    get() = D11Locale.fromLangKey(Locale.getDefault().language).let { if (it == D11Locale.UNKNOWN) D11Locale.ENGLISH else it }

  companion object {
    private val instance = AppLocaleManager()

    @JvmStatic
    fun getInstance(): AppLocaleManager = instance
  }
}
