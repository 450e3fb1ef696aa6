/*
 * Extends CreatePrivateContestFlowState with the head-to-head fields, which are kept only as
 * private properties, not as extras. The base receives the match and contest values plus three
 * fixed false arguments. The contest-type and request-action getters turn null into an empty
 * string, while the user, connection, message and id getters pass null through unchanged.
 */
package com.app.dream11.chat.chatflowstates

import com.app.dream11.chat.matchpicker.flowstate.ContestCreationType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.util.Date

/**
 * Creating the private contest of a head-to-head challenge: the contest of the match picked, plus
 * who challenges whom (users, connection, first message) and how the request is answered.
 */
class HeadToHeadCreatePrivateContestFlowState(
    tourId: Int,
    roundId: Int,
    slug: String,
    matchName: String,
    matchStatus: MatchStatus,
    startTime: Date?,
    source: String,
    channelURL: String?,
    contestSize: Int?,
    contestName: String?,
    entryFee: Double?,
    private val userGuid: String?,
    private val connectionStatus: String?,
    private val firstMessage: String?,
    private val myUserId: Int?,
    private val oppUserId: Int?,
    private val requestActionType: String?,
    private val createContestType: String?,
    contestCreationType: ContestCreationType
) : CreatePrivateContestFlowState(
    tourId, roundId, slug, matchName, matchStatus, startTime, false, source, channelURL, contestSize,
    contestName, entryFee, false, false, contestCreationType
) {
    fun getContestType(): String = createContestType ?: ""

    fun getRequestActionType(): String = requestActionType ?: ""

    fun getUserGuid(): String? = userGuid

    fun getConnectionStatus(): String? = connectionStatus

    fun getMyUserId(): Int? = myUserId

    fun getOppUserId(): Int? = oppUserId

    fun getFirstMessage(): String? = firstMessage
}
