package com.sendbird.android.params

import com.sendbird.android.poll.PollData

/** Chat SDK replacement: what a new poll is made of. */
data class PollCreateParams @JvmOverloads constructor(
    var title: String = "",
    var optionTexts: List<String> = emptyList(),
    var data: PollData? = null,
    var allowUserSuggestion: Boolean = false,
    var allowMultipleVotes: Boolean = false,
    var closeAt: Long = -1L,
)

/** Chat SDK replacement: which poll to fetch, and from which channel. */
data class PollRetrievalParams @JvmOverloads constructor(
    var pollId: Long = -1L,
    var channelUrl: String = "",
)
