/*
 * Serializable data classes for a shared team card: the card holds one match, the match holds its
 * squads and tour, and each role entry lists its chosen players. The later constructor parameters
 * carry defaults, so code building a card may leave them out.
 */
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
    val role: List<TeamShareRoleModel>,
    /** The shared team's snapshot. */
    val id: String = "",
    /** How the shared team was made, when the card says. */
    val creationFlow: String? = null
) : Serializable {

    /**
     * squad is declared as List<Any>, so nothing here fixes the shape of its entries; tour
     * defaults to one with a null name and id.
     */
    data class TeamShareMatchModel(
        val id: Int,
        val startTime: String?,
        val squad: List<Any>,
        /** The match's sport. */
        val site: String = "",
        val tour: TeamShareTourModel = TeamShareTourModel(null),
        /** The match's status name as the server gives it (MatchStatus), when the card carries it. */
        val matchStatus: String? = null
    ) : Serializable {
        /**
         * A squad as an id and a nullable short name.
         */
        data class TeamShareSquadModel(val id: Int, val shortName: String?) : Serializable

        data class TeamShareTourModel(val name: String?, val id: String? = null) : Serializable
    }

    /** A chosen player in the role he plays in the shared team. */
    data class TeamShareRoleModel(
        val roleId: Int,
        val playerIds: List<Int>,
        val playerId: Int = 0,
        val name: String? = null,
        /** The name with initials (V Kohli). */
        val initialName: String? = null,
        val squadId: Int = 0,
        val imgSrc: String? = null,
        val shortenedRoleName: String? = null
    ) : Serializable
}
