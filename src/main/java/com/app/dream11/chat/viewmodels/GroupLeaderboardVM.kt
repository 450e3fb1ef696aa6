/*
 * Holds the leaderboard band's rows and visibility for binding. The band starts hidden and empty,
 * and rows are appended by addLeaderboardItem. Opening the full leaderboard is left to the
 * interaction.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.app.dream11.BR
import com.app.dream11.R
import common.ResourceProvider
import common.TaggedViewEventHandler
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The group leaderboard band of a group chat: the top ranks of the group's members (or an empty
 * state / view-all row) and whether the band shows.
 */
class GroupLeaderboardVM(val resourceProvider: ResourceProvider, val interaction: GroupLeaderboardInteraction?) {

    interface GroupLeaderboardInteraction {
        fun openGroupLeaderboard(
            source: String,
            tourId: Int,
            groupId: Int? = null,
            tourName: String? = null,
            leaderboardRankChange: com.app.dream11.core.service.graphql.api.type.RankChange? = null,
            selection: String,
            eventPosition: Int
        ): Boolean
    }

    /**
     * This is an observable list, so each added row shows in the bound list at once.
     */
    val leaderboard: ObservableArrayList<UserGlRankVm> = ObservableArrayList()
    val leaderboardEntryPointBandVisibility = ObservableField(false)
    val taggedViewEventHandler = ObservableField<TaggedViewEventHandler>()

    /**
     * Each row is bound to the vm variable of layout_group_leaderboard_row.
     */
    val leaderboardRowItemBinding: ItemBinding<UserGlRankVm> =
        ItemBinding.of(BR.vm, R.layout.layout_group_leaderboard_row)

    fun addLeaderboardItem(item: UserGlRankVm) {
        // There is no check for duplicates: adding the same item twice shows two rows.
        leaderboard.add(item)
    }
}
