package com.app.dream11.chat

import common.DeviceProvider

/** A contest the React contest-detail page opens on: where it is, who looks and what the page shows. */
data class ReactLeagueDetail(
    val site: String,
    val matchId: Int,
    val tourId: Int,
    val userId: Int,
    val contestId: String?,
    val gameId: String,
    val deviceInfo: DeviceProvider,
    val shouldFetchJoinedInfo: Boolean,
    val isLoggedIn: Boolean,
    val isNetworkInContestEnabled: Boolean,
    val isDreamTeamEnabled: Boolean
)
