/*
 * Keeps one in-memory session that the live stream layer reaches through getInstance; each setter
 * replaces its value, and nothing is persisted.
 */
package livestream

import android.content.Context

/** The user, tokens and site type the live stream layer works for. */
class UserSessionStore private constructor() {
    private var context: Context? = null
    private var siteType: String = ""
    private var authTokens: AuthTokens? = null
    private var userInfo: UserInfo? = null

    fun init(context: Context) {
        // Stores the application context rather than the given one, so a passed Activity is not
        // held by the singleton.
        this.context = context.applicationContext
    }

    fun setSiteType(siteType: String) {
        this.siteType = siteType
    }

    fun siteType(): String = siteType

    fun setAuthTokens(authTokens: AuthTokens) {
        this.authTokens = authTokens
    }

    fun authTokens(): AuthTokens? = authTokens

    fun setUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
    }

    /** "0" while no user is known. */
    fun userId(): String = userInfo?.userId ?: "0"

    companion object {
        /**
         * Created eagerly with the companion, so every caller sees the same instance.
         */
        private val instance = UserSessionStore()

        @JvmStatic
        fun getInstance(): UserSessionStore = instance
    }
}
