/*
 * Holds one user's current session key and decides whether a newly issued key replaces it.
 * loadFromCache starts from whatever SessionKeyPrefs decrypts for the user, and setSessionKey
 * later swaps keys while locked on the instance, persisting each accepted key. The sessionKey,
 * services and isFeedSession getters all read the same sessionKeyInfo field, so they reflect the
 * key accepted last.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.log.Logger

internal data class Session(
    private val userId: String,
    private var sessionKeyInfo: SessionKeyInfo?,
    val sessionKeyPrefs: SessionKeyPrefs
) {

    internal val sessionKey: String?
        get() = sessionKeyInfo?.sessionKey

    fun setSessionKey(sessionKeyInfo: SessionKeyInfo): Boolean {
        synchronized(this) {
            Logger.d(">> Session::setSessionKey(), current service=${this.sessionKeyInfo?.services}, new service=${sessionKeyInfo.services}")

            // The key with the higher total service weight wins; with no current key the new one is always taken.
            val oldServiceWeight = this.sessionKeyInfo?.services?.sumOf { it.weight }
            val newServiceWeight = sessionKeyInfo.services.sumOf { it.weight }

            // Equal totals do not block: with totals 3 and 3 the new key replaces the old, while 3
            // against 2 returns false and nothing is saved.
            if (oldServiceWeight != null && oldServiceWeight > newServiceWeight) {
                Logger.d("Current service priority is higher than new one. Skip setting session key.")
                return false
            }

            this.sessionKeyInfo = sessionKeyInfo
            // Saving inside the same lock right after the field update keeps the persisted key in
            // step with the one held in memory.
            sessionKeyPrefs.saveSessionKey(userId, sessionKeyInfo)
            return true
        }
    }

    internal val services: List<Service>
        get() = sessionKeyInfo?.services ?: emptyList()

    /**
     * Only the first listed service counts: a key whose list has Feed second is not a feed
     * session, and having no key gives false.
     */
    internal val isFeedSession: Boolean
        get() = sessionKeyInfo?.services?.firstOrNull() == Service.Feed

    companion object {
        internal fun loadFromCache(userId: String, sessionKeyPrefs: SessionKeyPrefs): Session {
            return Session(
                userId,
                sessionKeyPrefs.decryptedSessionKey(userId)?.let { SessionKeyInfo(it.sessionKey, it.services) },
                sessionKeyPrefs
            )
        }
    }
}
