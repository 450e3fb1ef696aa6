/*
 * Turns stored contacts into the array React Native hands to JS, one map per contact in list
 * order. The phone-book fields are always written; the app-account fields are written only for
 * contacts that have an app user id.
 */
package common

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableArray
import o.ContactsDBModel

/** Contacts as JS reads them: one map per contact, the app account's fields when it has one. */
object ContactConverter {
    @JvmStatic
    fun toResponse(contacts: List<ContactsDBModel>): WritableArray {
        val array = Arguments.createArray()
        for (contact in contacts) {
            val map = Arguments.createMap()
            map.putInt("contactId", contact.id)
            map.putString("name", contact.contactName)
            map.putString("mobileNumber", contact.phoneNumber)
            map.putString("profilePic", contact.userProfilePic)
            // The same check gates the block below, so a true flag always comes with the account
            // keys.
            map.putBoolean("isDream11User", contact.hasAppUserId())
            if (contact.hasAppUserId()) {
                map.putInt("id", contact.appUserId)
                map.putString("userGuid", contact.appGUserId)
                // A null loyalty level leaves the key out instead of writing null, so JS sees it
                // as missing.
                contact.loyaltyLevel?.let { map.putInt("loyaltyLevel", it) }
                map.putString("teamName", contact.appTeamName)
                map.putString("userFullName", contact.appUserFullName)
                map.putString("image", contact.appProfilePic)
                map.putBoolean("isFollowing", contact.isFollowing)
                map.putString("myConnectionStatus", contact.mSocialConnectionStatus)
            }
            array.pushMap(map)
        }
        return array
    }
}
