/*
 * Holds a tour, round and league's contest, team, invite, channel and screen details in one data
 * class, which generates equals, hashCode, copy and toString from all constructor fields.
 */
package com.app.dream11.chat.rncjhelper

import java.util.ArrayList

/**
 * Only teamIds and triggerLeagueJoinEvent can change after construction. Both feed equals and
 * hashCode, so changing either alters the hash of an instance already stored in a hash-based
 * collection. seriesId defaults to an empty string but also accepts null.
 */
data class RNCJHelperParams(
    val isOnBoarding: Boolean = false,
    val isQuickJoinModeOn: Boolean = false,
    val tourId: Int,
    val roundId: Int,
    val site: String,
    val currentTime: String,
    val shouldHandleToast: Boolean = false,
    val leagueId: String,
    var teamIds: ArrayList<Int>,
    val sectionID: Int = -1,
    val contestCategory: String,
    val isConfirmed: Boolean,
    val isMultiEntry: Boolean,
    val contestSize: Int,
    val prizeAmount: Double,
    val contestType: String,
    val currentSize: Int,
    val has_network: Boolean,
    val isRejoin: Boolean,
    val network_count: Int,
    val network_label: String,
    val behaviour: String,
    val entryFee: Double,
    val inviteCode: String,
    val source: String,
    val flow: String,
    val channelUrl: String,
    val seriesId: String? = "",
    val contestPage: String = "",
    val joinedViaInvite: Boolean,
    val srcScreen: String,
    val previousScreenName: String,
    var triggerLeagueJoinEvent: Boolean,
    val isStartFlow: Boolean = true,
    val channelMemberCount: Int = 0,
    val channelCustomType: String = "",
    val sectionSequenceNumber: Int
)
