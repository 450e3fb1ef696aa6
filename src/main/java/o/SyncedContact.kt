/*
 * Flat copy of a synced contact for the JS side, built from a RawContact, and an extension that
 * turns a list of such contacts into a React Native array with one map per contact, in list order.
 */
package o

import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap

/** A contact after the sync, as sent to JS; dream11UserId is above 0 for an app user. */
data class SyncedContact(val name: String?, val phoneNumber: String?, val dream11UserId: Int, val userGuid: String?,
                         val teamName: String?, val profilePic: String?, val connectionStatus: String?) {
    /**
     * The profile picture is the app's own picture, or the user's picture when the app's is null.
     */
    constructor(contact: RawContact) : this(contact.contactName, contact.phoneNumber, contact.appUserId, contact.appGUserId,
            contact.appTeamName, contact.appProfilePic ?: contact.userProfilePic, contact.mSocialConnectionStatus)
}

/**
 * Builds a new array on each call; an empty list gives an empty array.
 */
fun List<SyncedContact>.toReactArray(): WritableNativeArray {
    val array = WritableNativeArray()
    forEach {
        val map = WritableNativeMap()
        map.putString("name", it.name)
        map.putString("phoneNumber", it.phoneNumber)
        map.putInt("dream11UserId", it.dream11UserId)
        map.putString("userGuid", it.userGuid)
        map.putString("teamName", it.teamName)
        map.putString("profilePic", it.profilePic)
        map.putString("connectionStatus", it.connectionStatus)
        array.pushMap(map)
    }
    return array
}
