/*
 * Lets the shared window presenter reach the message list and the input bar without knowing
 * whether the page is a group or a DM.
 */
package com.app.dream11.chat.interfaces

import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM

/** The page VM of a chat window (group or DM): its message list and its input bar. */
interface IChattableVM {
    fun getBaseChatWindowVM(): BaseChatWindowVM

    fun chatInputbarVM(): ChatWindowInputBarVM
}
