package com.sendbird.android.internal.network.commands.api.poll

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.network.commands.api.channel.group.BaseGet
import com.sendbird.android.internal.network.commands.api.channel.group.SimplePost
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.params.PollCreateParams
import com.sendbird.android.user.User

/* Chat SDK replacement: creating and fetching a poll over REST (the SDK files have no request class for them). */

class CreatePollRequest(params: PollCreateParams, user: User) : SimplePost(API.POLLS.publicUrl(), JsonObject().apply {
    addProperty("title", params.title)
    add("options", JsonArray().also { a -> params.optionTexts.forEach { a.add(it) } })
    params.data?.let { add("data", it.toJson()) }
    addProperty("allow_user_suggestion", params.allowUserSuggestion)
    addProperty("allow_multiple_votes", params.allowMultipleVotes)
    addProperty("close_at", params.closeAt)
    addProperty("created_by", user.userId)
}.toRequestBody(), user)

class GetPollRequest(pollId: Long, channelUrl: String, user: User) : BaseGet(
    String.format(API.POLLS_POLLID.publicUrl(), pollId.toString().urlEncodeUtf8()),
    mapOf("channel_url" to channelUrl, "channel_type" to "group_channels"), user
)
