/*
 * A null-object IChatUser: every string getter returns an empty string, both flags are false and
 * both encrypted fields are null, so callers need no null checks on the user itself.
 */
package com.app.dream11.chat

import com.app.dream11.chat.interfaces.IChatUser

/** The user shown when no chat user is known: no id, no name, no picture. */
class EmptyChatUser : IChatUser {
    override fun getUserId(): String = ""
    override fun getTeamName(): String = ""
    override fun getProfilePicUrl(): String = ""
    override fun isCurrentUser(): Boolean = false
    override fun isMuted(): Boolean = false
    override fun getEncryptedMetaData(): String? = null
    override fun getEncryptedProfilePic(): String? = null
}
