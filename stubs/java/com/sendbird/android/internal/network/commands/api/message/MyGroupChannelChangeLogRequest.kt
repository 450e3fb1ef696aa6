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
 * from a token or else a timestamp.
 */
class MyGroupChannelChangeLogRequest(
    tokenOrTimestamp: Either<String, Long>,
    params: GroupChannelChangeLogsParams,
    user: User?,
    private val type: OkHttpType,
) : BaseGet(
    String.format(API.USERS_USERID_MYGROUPCHANNELS_CHANGELOGS.publicUrl(), (user?.userId ?: "").urlEncodeUtf8()),
    when (tokenOrTimestamp) {
        is Either.Left -> mutableMapOf("token" to tokenOrTimestamp.value)
        is Either.Right -> mutableMapOf("change_ts" to tokenOrTimestamp.value.toString())
    },
    user,
) {
    override fun getOkHttpType(): OkHttpType = type

    /** Whether the sync that sends it counts it as a billed call (the sync sets it on each request). */
    @set:JvmName("setPaidCall\$sendbird_release")
    internal var isPaidCall: Boolean = false
}
