package common

import com.google.gson.Gson
import com.app.dream11.model.AuthResponse
import com.app.dream11.core.factory.ServiceFactory

/**
 * The app's key-value storage as JS reads and writes it: the device's preferences, the same store
 * D11StorageJSIModule uses, so both modules see one value per key. A typed read of a key stored
 * under another type throws (ClassCastException); callers check contains first and catch that.
 */
class D11Storage(
    private val prefs: AppPreferences = ServiceFactory.getInstance().getDevice().database.prefs
) {
    fun contains(key: String): Boolean = prefs.contains(key)

    fun getInt(key: String): Int = prefs.getInt(key, 0)

    fun getLong(key: String): Long = prefs.getLong(key, 0L)

    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun putString(key: String, value: String) = prefs.putString(key, value)

    fun putInt(key: String, value: Int) = prefs.putInt(key, value)

    fun putLong(key: String, value: Long) = prefs.putLong(key, value)

    fun putBoolean(key: String, value: Boolean) = prefs.putBoolean(key, value)

    // The signed-in user as the React bridge (Dream11ReactBridge) stores and reads it.

    fun getUserId(): Int = prefs.getInt("user_id", 0)

    fun getUserName(): String = prefs.getString("user_name", "") ?: ""

    /** The sign-in answer (as JSON) and the user's id. */
    fun setAuthResponse(authResponse: AuthResponse) {
        prefs.putString("auth_response", Gson().toJson(authResponse))
        prefs.putInt("user_id", authResponse.userId)
    }

    fun setShouldShowOnboarding(shouldShowOnboarding: Boolean) = prefs.putBoolean("shouldShowOnboarding", shouldShowOnboarding)

    fun save(key: String, value: String) = prefs.putString(key, value)
}
