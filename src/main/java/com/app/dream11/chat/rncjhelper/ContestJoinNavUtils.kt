/*
 * Turns an RNCJHelperParams into a JSON string. It copies the input's fields into a
 * ContestJoinInitiatorParams with two nested groups, fixes a few flags to constant values, and
 * serializes the result with one shared Gson instance.
 */
package com.app.dream11.chat.rncjhelper

import com.google.gson.Gson

class ContestJoinNavUtils {
    companion object {
        /**
         * Built on first use and then reused by every call; the lazy delegate's default mode
         * synchronizes that first creation.
         */
        val gson: Gson by lazy { Gson() }
        fun getCJIParams(rnCjParams: RNCJHelperParams): String {
            // shouldHandleToast, shouldCheckGeoLocation and isFromNative are set to fixed values
            // whatever the input holds, and leagueId, tourId and roundId are written both here and
            // inside the nested method parameters.
            val cjiParams = ContestJoinInitiatorParams(
                    isOnBoarding = rnCjParams.isOnBoarding,
                    isQuickJoinModeOn = rnCjParams.isQuickJoinModeOn,
                    tourId = rnCjParams.tourId,
                    roundId = rnCjParams.roundId,
                    site = rnCjParams.site,
                    currentTime = rnCjParams.currentTime,
                    shouldHandleToast = true,
                    shouldCheckGeoLocation = false,
                    triggerLeagueJoinEvent = rnCjParams.triggerLeagueJoinEvent,
                    isFromNative = true,
                    teamIds = rnCjParams.teamIds,
                    leagueId = rnCjParams.leagueId,
                    extraParams = ContestJoinEventParams(
                            source = rnCjParams.source,
                            flow = rnCjParams.flow,
                            channelUrl = rnCjParams.channelUrl,
                            contestPage = rnCjParams.contestPage,
                            joinedViaInvite = rnCjParams.joinedViaInvite,
                            srcScreen = rnCjParams.srcScreen,
                            previousScreenName = rnCjParams.previousScreenName
                    ),
                    extraParamsForContestJoinMethod = EventParamsForContestJoinMethod(
                            rnCjParams.sectionID,
                            rnCjParams.contestCategory,
                            rnCjParams.isConfirmed,
                            rnCjParams.isMultiEntry,
                            rnCjParams.contestSize,
                            rnCjParams.prizeAmount,
                            rnCjParams.sectionSequenceNumber,
                            rnCjParams.channelMemberCount,
                            rnCjParams.contestType,
                            rnCjParams.currentSize,
                            rnCjParams.has_network,
                            false,
                            rnCjParams.isRejoin,
                            rnCjParams.network_count,
                            rnCjParams.network_label,
                            rnCjParams.behaviour,
                            rnCjParams.entryFee,
                            rnCjParams.inviteCode,
                            rnCjParams.leagueId,
                            rnCjParams.tourId,
                            rnCjParams.roundId,
                            rnCjParams.channelCustomType
                    )


            )

            // Gson takes JSON keys from the property names because none carry annotations, so
            // renaming a property changes the output keys. The nested objects become nested JSON
            // objects, and teamIds becomes an array.
            return gson.toJson(cjiParams)
        }
    }
}
