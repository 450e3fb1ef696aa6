package com.sendbird.android.channel.query

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelListQueryResultHandler
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.query.channel.GetGroupChannelListRequest
import com.sendbird.android.params.GroupChannelListQueryParams

/** Chat SDK replacement: the member-state filters of the group channel list query. */
enum class MemberStateFilter(val value: String) { ALL("all"), JOINED("joined_only"), INVITED("invited_only") }

enum class MyMemberStateFilter { ALL, JOINED, INVITED }

/** Chat SDK replacement: pages through the current user's group channels (next() per page). */
class GroupChannelListQuery internal constructor(private val context: SendbirdContext, internal val params: GroupChannelListQueryParams) {
    internal var token: String = ""
    @Volatile var hasNext: Boolean = true
        internal set
    @Volatile var isLoading: Boolean = false
        private set
    val limit: Int get() = params.limit
    /**
     * Fixed at the latest-last-message order whatever the params hold, unlike the SDK, whose query
     * reports the order it was built with.
     */
    val order: GroupChannelListQueryOrder = GroupChannelListQueryOrder.LATEST_LAST_MESSAGE
    val includeEmpty: Boolean get() = params.includeEmpty
    val myMemberStateFilter: MyMemberStateFilter get() = params.myMemberStateFilter

    // The filters the local cache's channel sync passes on (ChannelSync); this query sets none of them.
    val includeFrozen: Boolean = true
    val includeMetadata: Boolean = true
    val includeChatNotification: Boolean = false
    val metaDataOrderKeyFilter: String? = null
    val userIdsIncludeFilterQueryType: String? = null
    val searchQuery: String? = null
    val searchFields: List<String>? = null
    val customTypeStartsWithFilter: String? = null
    val channelUrlsFilter: List<String>? = null
    val channelNameContainsFilter: String? = null
    val customTypesFilter: List<String>? = null
    val superChannelFilter: String? = null
    val publicChannelFilter: String? = null
    val unreadChannelFilter: String? = null
    val hiddenChannelFilter: String? = null
    val metaDataKey: String? = null
    val metaDataValues: List<String>? = null
    val metaDataValueStartsWith: String? = null
    val createdBeforeSec: Long? = null
    val createdAfterSec: Long? = null

    fun next(handler: GroupChannelListQueryResultHandler) {
        if (!hasNext) {
            context.callback { handler.onResult(emptyList(), null) }
            return
        }
        if (isLoading) {
            context.callback { handler.onResult(null, SendbirdException("Query in progress.", 800170)) }
            return
        }
        isLoading = true
        context.async({
            val user = context.currentUser ?: throw SendbirdException("Connection required.", SendbirdException.ERR_CONNECTION_REQUIRED)
            // Only whether the filter is INVITED reaches the request, so ALL and JOINED ask alike
            // and includeEmpty is never sent, unlike the SDK, which sends the filters its params
            // hold.
            context.request(GetGroupChannelListRequest(user, token, params.limit, params.myMemberStateFilter == MyMemberStateFilter.INVITED))
        }) { answer, e ->
            isLoading = false
            if (answer == null) {
                handler.onResult(null, e)
            } else {
                token = answer.get("next")?.asString ?: ""
                hasNext = !token.isNullOrEmpty()
                val list = answer.getAsJsonArray("channels").map { GroupChannel(context, it.asJsonObject) }
                list.forEach { context.channels[it.url] = it }
                handler.onResult(list, null)
            }
        }
    }
}
