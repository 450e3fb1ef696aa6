package com.sendbird.android.user.query

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MemberListQueryResultHandler
import com.sendbird.android.handler.UsersHandler
import com.sendbird.android.internal.network.commands.api.channel.group.GetMemberListRequest
import com.sendbird.android.internal.network.commands.api.channel.group.GetOperatorListRequest
import com.sendbird.android.params.MemberListQueryParams
import com.sendbird.android.user.Member
import com.sendbird.android.user.User

/** Chat SDK replacement: pages through a channel's members. */
class MemberListQuery internal constructor(private val channel: GroupChannel, private val params: MemberListQueryParams) {
    enum class Order(val value: String) { MEMBER_NICKNAME_ALPHABETICAL("member_nickname_alphabetical"), OPERATOR_THEN_MEMBER_ALPHABETICAL("operator_then_member_alphabetical") }

    private var token: String? = null
    @Volatile var hasNext: Boolean = true
        private set

    /**
     * This query has no isLoading state. The SDK's query answers a next call made while another is
     * running with a query-in-progress error. Here, two overlapping calls both send the same page
     * token.
     */
    fun next(handler: MemberListQueryResultHandler) {
        val context = channel.context ?: com.sendbird.android.SendbirdChat.requireContext()
        if (!hasNext) {
            context.callback { handler.onResult(emptyList(), null) }
            return
        }
        context.async({
            context.request(GetMemberListRequest(channel.url, token, params.limit, params.nicknameStartsWithFilter, params.memberStateFilter.value, params.order.value))
        }) { answer, e ->
            if (answer == null) {
                handler.onResult(null, e)
            } else {
                token = answer.get("next")?.asString
                hasNext = !token.isNullOrEmpty()
                handler.onResult(answer.getAsJsonArray("members").map { Member(context, it.asJsonObject) }, null)
            }
        }
    }
}

/** Chat SDK replacement: pages through a channel's operators. */
class OperatorListQuery internal constructor(private val channel: GroupChannel, private val limit: Int) {
    private var token: String? = null
    @Volatile var hasNext: Boolean = true
        private set

    fun next(handler: UsersHandler) {
        val context = channel.context ?: com.sendbird.android.SendbirdChat.requireContext()
        context.async({ context.request(GetOperatorListRequest(channel.url, token, limit)) }) { answer, e ->
            if (answer == null) {
                handler.onResult(null, e)
            } else {
                token = answer.get("next")?.asString
                hasNext = !token.isNullOrEmpty()
                handler.onResult(answer.getAsJsonArray("operators").map { User(context, it.asJsonObject) }, null)
            }
        }
    }
}
