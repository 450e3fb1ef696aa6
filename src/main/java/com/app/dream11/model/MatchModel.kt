/*
 * A data class of a match's fixed fields. squads is declared outside the constructor, so equals,
 * hashCode and copy ignore it.
 */
package com.app.dream11.model

import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.util.Date

/** A contest's match: id, start time, status, name and its squads (set after the match is built). */
data class MatchModel(
    val id: Int,
    val startTime: Date,
    val status: MatchStatus,
    val name: String
) {
    var squads: ArrayList<SquadModel>? = null
}
