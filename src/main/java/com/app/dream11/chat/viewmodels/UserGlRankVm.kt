/*
 * Turns one group leaderboard rank entry into display values for the chat window: strings,
 * drawables and an arrow flag, all resolved through the ResourceProvider. Callers fill in data,
 * sportIcon, rank, tourName and the arrow and background fields. The get helpers compute the
 * values to store there. rank and tourName are lateinit, so they must be assigned before anything
 * reads them. The click lambdas hand analytics details and the view-all source to the Handler.
 */
package com.app.dream11.chat.viewmodels

import android.graphics.drawable.Drawable
import com.app.dream11.core.service.graphql.api.Social.chat.GlRanksQuery
import com.app.dream11.core.service.graphql.api.type.RankChange
import com.app.dream11Pro.R
import o.NumberFormatter
import common.ResourceProvider

class UserGlRankVm(
    val handler: UserGlRankVm.Handler,
    val resourceProvider: ResourceProvider,
    var type: TYPE,
    val totalItems: Int,
    val maxVisibleItems: Int,
    position: Int,
) {
    var data: GlRanksQuery.GlRank? = null
    var sportIcon: String? = null
    lateinit var rank: String
    var rankArrowVisibility: Boolean = false
    var rankArrow: Drawable? = null
    /**
     * Resolved once, when the object is built.
     */
    var rankArrowColor = resourceProvider.getColor(R.color.alice_blue)
    var backgroundShape: Drawable? = null
    lateinit var tourName: String

    /**
     * A null tourId marks the view-all entry. In that case the tour name is formatted into the
     * view-all text.
     */
    fun getTourName(tourId: Int?, tourName: String) =
        if (tourId == null) resourceProvider.getString(R.string.view_all_group_lead_text, tourName) else tourName

    fun getRank(rankValue: Int?) =
        if (rankValue != null)
            /**
             * The rank label and the formatted number are joined with no separator added. A null
             * rank gives an empty string.
             */
            resourceProvider.getString(R.string.rank) + NumberFormatter.format(rankValue)
        else ""


    /**
     * Both null and NONE hide the arrow.
     */
    fun getRankArrowVisibility(rankChange: RankChange?) =
        if (rankChange != null) rankChange != RankChange.NONE
        else false

    /**
     * Only INC gives 0 degrees. DEC, NONE and null all give 180.
     */
    fun getRankArrowAngle(rankChange: RankChange?) = when (rankChange) {
        RankChange.INC -> 0
        else -> 180
    }

    /**
     * NONE or null fall back to the rectangle drawable.
     */
    fun getRankArrow(rankChange: RankChange?): Drawable = when (rankChange) {
        RankChange.INC -> resourceProvider.getDrawable(R.drawable.ic_vector_up)
        RankChange.DEC -> resourceProvider.getDrawable(R.drawable.ic_vector_down)
        else -> resourceProvider.getDrawable(R.drawable.ic_rectangle)
    }

    /**
     * Positions 0, 2 and so on get the odd-item drawable, while 1, 3 and so on get the even-item
     * one. A negative odd position leaves -1 and also gets the even-item drawable.
     */
    fun getBackgroundResource(position: Int) = when (position % 2) {
        0 -> resourceProvider.getDrawable(R.drawable.background_group_leaderboard_odd_item)
        else -> resourceProvider.getDrawable(R.drawable.background_group_leaderboard_even_item)
    }

    // 1 when the rank went up, -1 when it went down, 0 otherwise
    fun getArrowColor() = when (data?.rankChange) {
        RankChange.INC -> 1
        RankChange.DEC -> -1
        else -> 0
    }


    /**
     * totalItems is formatted into the view-all string.
     */
    fun getViewAllText() = resourceProvider.getString(R.string.view_all_teams, totalItems)

    /**
     * data is read when the lambda runs, so null data sends a null rank, tourId and rankChange.
     * position is the value passed to the constructor.
     */
    val onEntryPointBandClicked = {
        handler.onGroupLeaderboardRequested(
            analyticsSource = "chat_window_band",
            rank = data?.rank,
            status = "active",
            tourId = data?.tourId,
            rankChanged = data?.rankChange,
            position = position
        )
    }

    val onViewAllClicked = {
        handler.startMultiTour(Handler.ViewALLSource.VIEW_ALL)
    }

    val onEmptyStateClicked = {
        handler.startMultiTour(Handler.ViewALLSource.EMPTY_STATE)
    }

    interface Handler {
        fun onGroupLeaderboardRequested(
            analyticsSource: String,
            rank: Int?,
            status: String,
            tourId: Int?,
            rankChanged: RankChange?,
            position: Int,
        )

        /**
         * source tells the handler which control started the call.
         */
        fun startMultiTour(source: ViewALLSource)

        /**
         * The click lambdas here only send VIEW_ALL and EMPTY_STATE.
         */
        enum class ViewALLSource {
            PODIUM,
            VIEW_ALL,
            EMPTY_STATE
        }
    }

    enum class TYPE {
        TYPE_ITEM,
        TYPE_VIEW_ALL,
        TYPE_EMPTY,
        TYPE_SINGLE_ITEM
    }

}
