package com.app.dream11.model

import com.app.dream11.core.service.graphql.api.type.Behaviour
import com.app.dream11.core.service.graphql.api.type.ContestCategory

/**
 * A contest as the app shares it in chat: its invite code, ids, fees, prize, size, tour and match.
 */
data class ContestModel(
    val inviteCode: String?,
    val contestType: String?,
    val id: String?,
    val contestCategory: ContestCategory,
    val entryFee: EntryFeeModel,
    val isPartnerContest: Boolean?,
    val isMultipleEntry: Boolean,
    val isGuaranteed: Boolean,
    val prizeAmount: PrizeAmountModel,
    val contestSize: Int,
    val contestName: String?,
    val prizeDisplayText: String?,
    val tour: Tours,
    val behaviour: Behaviour?,
    val match: MatchModel
)
