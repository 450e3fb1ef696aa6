package com.app.dream11.chat.dynamiccard.teamshare

import java.io.Serializable

/**
 * The team a user shared in a chat (the card's data JSON): its caption, the match and squads, and
 * the chosen players by role.
 */
data class TeamShareCardModel(
    val caption: String?,
    val uniCode: String?,
    val match: TeamShareMatchModel,
    val role: List<TeamShareRoleModel>
) : Serializable {

    data class TeamShareMatchModel(
        val id: Int,
        val startTime: String?,
        val squad: List<Any>
    ) : Serializable {
        data class TeamShareSquadModel(val id: Int, val shortName: String?) : Serializable
    }

    data class TeamShareRoleModel(val roleId: Int, val playerIds: List<Int>) : Serializable
}
