package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.network.commands.api.channel.group.BaseGet
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.params.GroupChannelChangeLogsParams
import com.sendbird.android.user.User

/**
 * Chat SDK replacement: the current user's group channel changelog (GET my_group_channels/changelogs),
 * from a token or else a timestamp, with the params' filters.
 */
class MyGroupChannelChangeLogRequest(
    tokenOrTimestamp: Either<String, Long>,
    params: GroupChannelChangeLogsParams,
    user: User?,
    private val type: OkHttpType,
) : BaseGet(
    String.format(API.USERS_USERID_MYGROUPCHANNELS_CHANGELOGS.publicUrl(), (user?.userId ?: "").urlEncodeUtf8()),
    mutableMapOf("include_empty" to params.includeEmpty.toString(), "include_frozen" to params.includeFrozen.toString(), "show_member" to "true").apply {
        when (tokenOrTimestamp) {
            is Either.Left -> put("token", tokenOrTimestamp.value)
            is Either.Right -> put("change_ts", tokenOrTimestamp.value.toString())
        }
        params.customTypes?.takeIf { it.isNotEmpty() }?.let { put("custom_types", it.joinToString(",")) }
    },
    user,
) {
    override fun getOkHttpType(): OkHttpType = type

    /** Whether the sync that sends it counts it as a billed call (the sync sets it on each request). */
    @set:JvmName("setPaidCall\$sendbird_release")
    internal var isPaidCall: Boolean = false
}
