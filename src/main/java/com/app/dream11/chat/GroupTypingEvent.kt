/*
 * Carries the members currently typing in the channel at channelUrl.
 */
package com.app.dream11.chat

import com.app.dream11.chat.interfaces.IChatUser

data class GroupTypingEvent(val listOfTypingMembers: List<IChatUser>, val channelUrl: String)
