package com.sendbird.android.internal.network.commands.api.query.channel

import com.sendbird.android.channel.query.MyMemberStateFilter
import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.network.commands.api.channel.group.BaseGet
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.user.User

/** Chat SDK replacement: a page of the current user's group channels (the app's channel list, the local cache's channel sync). */
class GetGroupChannelListRequest private constructor(user: User?, query: Map<String, String>, private val httpType: OkHttpType) :
    BaseGet(String.format(API.USERS_USERID_MYGROUPCHANNELS.publicUrl(), user?.userId.urlEncodeUtf8()), query, user) {
    constructor(user: User, token: String?, limit: Int, invitedOnly: Boolean) : this(user,
        mapOf("token" to (token ?: ""), "limit" to limit.toString(), "show_member" to "true",
            "member_state_filter" to if (invitedOnly) "invited_only" else "all"), OkHttpType.DEFAULT)

    /** The local cache's channel sync (ChannelSync): the query's whole filter set; unset filters are not sent. */
    constructor(
        token: String, limit: Int, includeEmpty: Boolean, includeFrozen: Boolean, order: String, metaDataOrderKeyFilter: String?,
        filterMode: String?, filter: String?, userIdsIncludeFilterQueryType: String?, searchQuery: String?, searchFields: List<String>?,
        customTypeStartsWithFilter: String?, myMemberStateFilter: MyMemberStateFilter, channelUrlsFilter: List<String>?,
        channelNameContainsFilter: String?, customTypesFilter: List<String>?, includeMetadata: Boolean, superChannelFilter: String?,
        publicChannelFilter: String?, unreadChannelFilter: String?, hiddenChannelFilter: String?, metaDataKey: String?,
        metaDataValues: List<String>?, metaDataValueStartsWith: String?, includeChatNotification: Boolean, createdBeforeSec: Long?,
        createdAfterSec: Long?, currentUser: User?, okHttpType: OkHttpType,
    ) : this(currentUser, buildMap {
        put("token", token)
        put("limit", limit.toString())
        put("show_member", "true")
        put("show_empty", includeEmpty.toString())
        put("show_frozen", includeFrozen.toString())
        put("show_metadata", includeMetadata.toString())
        put("include_chat_notification", includeChatNotification.toString())
        put("order", order)
        put("member_state_filter", when (myMemberStateFilter) {
            MyMemberStateFilter.ALL -> "all"
            MyMemberStateFilter.JOINED -> "joined_only"
            MyMemberStateFilter.INVITED -> "invited_only"
        })
        listOf(
            "metadata_order_key" to metaDataOrderKeyFilter, "user_ids_filter_mode" to filterMode, "user_ids_filter" to filter,
            "query_type" to userIdsIncludeFilterQueryType, "search_query" to searchQuery, "search_fields" to searchFields?.joinToString(","),
            "custom_type_startswith" to customTypeStartsWithFilter, "channel_urls" to channelUrlsFilter?.joinToString(","),
            "name_contains" to channelNameContainsFilter, "custom_types" to customTypesFilter?.joinToString(","),
            "super_mode" to superChannelFilter, "public_mode" to publicChannelFilter, "unread_filter" to unreadChannelFilter,
            "hidden_mode" to hiddenChannelFilter, "metadata_key" to metaDataKey, "metadata_values" to metaDataValues?.joinToString(","),
            "metadata_value_startswith" to metaDataValueStartsWith, "created_before" to createdBeforeSec?.toString(),
            "created_after" to createdAfterSec?.toString(),
        ).forEach { (key, value) -> if (value != null) put(key, value) }
    }, okHttpType)

    /** Whether the call counts as the app's own (a sync sets it). */
    var isPaidCall: Boolean = false

    override fun getOkHttpType(): OkHttpType = httpType
}
