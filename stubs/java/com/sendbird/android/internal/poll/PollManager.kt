package com.sendbird.android.internal.poll

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.poll.CreatePollRequest
import com.sendbird.android.internal.network.commands.api.poll.GetPollRequest
import com.sendbird.android.params.PollCreateParams
import com.sendbird.android.params.PollRetrievalParams
import com.sendbird.android.poll.Poll

/** Chat SDK replacement: creates and fetches polls on the chat server; the answers become the app's Poll. */
internal class PollManager(private val context: SendbirdContext) {
    private fun me() = context.currentUser ?: throw SendbirdException("Connection required.", SendbirdException.ERR_CONNECTION_REQUIRED)

    fun createPoll(params: PollCreateParams, handler: (Poll?, SendbirdException?) -> Unit) {
        context.async({ Poll.newInstance(context, context.request(CreatePollRequest(params, me()))) }, handler)
    }

    fun getPoll(params: PollRetrievalParams, handler: (Poll?, SendbirdException?) -> Unit) {
        context.async({ Poll.newInstance(context, context.request(GetPollRequest(params.pollId, params.channelUrl, me()))) }, handler)
    }
}
