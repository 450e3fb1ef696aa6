/*
 * Serializable data classes for a contest card: the card wraps its match, which holds the tour,
 * the squads and the contest's meta info. The match and the meta info add read-only aliases that
 * return their own fields under other names.
 */
package com.app.dream11.chat.models

import java.io.Serializable

/** A contest shared into a chat as a card; sent as Gson JSON in the message's data. */
data class ChatContestCard(val match: ChatContestCardMatch) : Serializable

/**
 * No field has a default, so every value must be given; matchStatus is untyped and may be null.
 */
data class ChatContestCardMatch(
    val roundStartTime: String,
    val tour: ChatContestCardTour,
    val wlsSlug: String,
    val wlsId: String,
    val displayName: String,
    val matchId: Int,
    val squadList: List<ChatContestCardSquad>,
    val contestCardMetaInfo: ChatContestCardMetaInfo,
    val matchStatus: Any?
) : Serializable {
    /** The card's names for the game's display name. */
    val sportDisplayName: String get() = displayName
}

data class ChatContestCardTour(val tourId: Int, val tourName: String?) : Serializable

data class ChatContestCardSquad(val id: Int, val shortTeamName: String, val flag: String) : Serializable

/**
 * The entry fee and prize are kept both as numbers and as ready display texts.
 */
data class ChatContestCardMetaInfo(
    val contestId: String,
    val inviteCode: String?,
    val contestName: String,
    val entryFee: Double,
    val prizeDisplayText: String,
    val contestSize: Int,
    val entryFeeText: String,
    val contestType: String?,
    val contestCategory: String?,
    val isMultipleEntry: Boolean,
    val isGuaranteed: Boolean,
    val prizeAmount: Double,
    val isUserTeamAndBotTeamFrozen: Boolean
) : Serializable {
    /** The chat window's names for the contest's id, category, type and flags. */
    val id: String get() = contestId
    val category: String? get() = contestCategory
    /**
     * The aliases read their field on each call and keep its nullability, except
     * prizePoolDisplayText, which widens a non-null text to nullable. For isFlexible, "Flexible"
     * and "FLEXIBLE" both count and a null type does not, since Kotlin's nullable equals is false
     * for a null receiver against a non-null string.
     */
    val type: String? get() = contestType
    val isConfirmed: Boolean get() = isGuaranteed
    val isMultiEntry: Boolean get() = isMultipleEntry
    val prizePoolDisplayText: String? get() = prizeDisplayText
    val entryFeeDisplayText: String get() = entryFeeText

    /** A flexible contest (its type says so): the prize grows with the seats filled. */
    val isFlexible: Boolean get() = contestType.equals("flexible", ignoreCase = true)
}
