/*
 * Bundles join settings, identifiers, the team list and two nested event-parameter groups into one
 * value that ContestJoinNavUtils serializes to JSON.
 */
package com.app.dream11.chat.rncjhelper

import java.util.ArrayList

/**
 * The defaulted fields sit between required ones, so a caller that skips a default must pass the
 * later fields by name.
 */
data class ContestJoinInitiatorParams(
        val isOnBoarding: Boolean,
        val isQuickJoinModeOn: Boolean,
        val tourId: Int,
        val roundId: Int,
        val site: String,
        val currentTime: String,
        val shouldHandleToast: Boolean,


        val leagueId: String,


        val teamIds: ArrayList<Int>,


        val shouldCheckGeoLocation: Boolean = false,


        val triggerLeagueJoinEvent: Boolean = false,

        val isFromNative: Boolean = true,

        val extraParams: ContestJoinEventParams,
        val extraParamsForContestJoinMethod: EventParamsForContestJoinMethod
)
