package com.app.dream11.chat.models

/** A contest created from a chat, to be posted in the chat as a contest card. */
data class ContestJoinInfo(
    val contestCard: ChatContestCard,
    val displayNotification: Boolean = true,
    val isGroupSecret: Boolean = false
)
