package o

import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel
import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo

/**
 * The team preview's entry for a role of a shared team, on the side of the squad it is paired with (the card pairs
 * each role with its first, home squad). The shared card carries no player names or pictures, so none are set.
 */
object PreviewPlayerInfoFactory {
    @JvmStatic
    fun create(role: TeamShareCardModel.TeamShareRoleModel, squadId: Int): PreviewPlayerInfo =
        PreviewPlayerInfo().apply {
            isHomeTeam = true
        }
}
