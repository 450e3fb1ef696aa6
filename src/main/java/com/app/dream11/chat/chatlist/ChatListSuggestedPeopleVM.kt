/*
 * Bindable state for the suggested-people section: the source is a fixed string, while the chat
 * count and the find-contacts flag are observable fields that bound views follow. The callback is
 * fixed at construction.
 */
package com.app.dream11.chat.chatlist

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import o.RecommendedProfileCallback

/**
 * The "people you may know" section under a short chat list: where it is shown, how many chats the
 * list has, and whether to offer finding contacts (contacts not synced yet).
 */
class ChatListSuggestedPeopleVM(val recommendedProfileData: RecommendedProfileCallback) : BaseObservable() {
    val source = "chat_list"
    val chatListSize = ObservableField(0)
    val shouldShowFindContacts = ObservableBoolean(false)
}
