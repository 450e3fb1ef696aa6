/*
 * Function object returning the application's shared preference storage on every call.
 */
package o

import com.app.dream11.dream11.DreamApplication
import common.AppPreferences as PreferenceStorage

object CodenameProvider : () -> PreferenceStorage {
    override fun invoke() = DreamApplication.getInstance().appPrefs
}
