/*
 * One shared Manager answers locale questions. The current default locale and the AppCompat
 * per-app locale are each matched to an enabled, known D11Locale, and the caller's default is used
 * when they do not match.
 */
package common

import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import com.app.dream11.localeManager.D11Locale
import java.util.Locale

/**
 * The app's languages as JS asks for them: the language the app shows, the one the user picked
 * for the app (the per-app language), and whether that pick differs from the device's language.
 */
object LocalisationUtil {
    /**
     * Created once with the object and returned by getManager, so all callers share it; Manager
     * keeps no state of its own.
     */
    private val manager = Manager()

    @JvmStatic
    fun getManager(): Manager = manager

    class Manager {
        /** The language the app shows now; [default] when it is none of the app's (enabled) languages. */
        fun resolveAppLocale(default: D11Locale): D11Locale = known(Locale.getDefault().language) ?: default

        /** The language the user picked for the app; [default] when none was picked or it is unknown. */
        fun resolveUserLocale(default: D11Locale): D11Locale =
            AppCompatDelegate.getApplicationLocales()[0]?.let { known(it.language) } ?: default

        /** True when the user picked an app language other than the device's own. */
        fun getLangChangeStatus(): Boolean {
            // With no per-app locale set there is no change, so this returns false before the
            // device locale is read.
            val picked = AppCompatDelegate.getApplicationLocales()[0] ?: return false
            val device = Resources.getSystem().configuration.locales[0]
            // Only the language codes are compared, so en-IN against en-US counts as unchanged.
            return !picked.language.equals(device.language, ignoreCase = true)
        }

        /**
         * Null or unrecognised codes map to UNKNOWN and are rejected, as are disabled locales, so
         * callers fall back to their default.
         */
        private fun known(language: String?): D11Locale? =
            D11Locale.fromLangKey(language).takeIf { it != D11Locale.UNKNOWN && it.isEnabled }
    }
}
