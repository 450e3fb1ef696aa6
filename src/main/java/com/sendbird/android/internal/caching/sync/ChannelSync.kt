/*
 * Pages through a group channel list on the server and caches each page, handing it to a run-loop
 * handler. run() holds the instance lock and marks the sync RUNNING. It then loops while the base
 * checks, the local-cache setting and query.hasNext all allow. On each pass, nextBlocking builds a
 * request from the query, writes the returned next token back into the shared query and stores the
 * channels through the channel cache manager. Error 400111 clears the token and restarts from the
 * first page, and other errors are rethrown wrapped.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.lastSyncedToken
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.api.query.channel.GetGroupChannelListRequest
import com.sendbird.android.internal.pref.LocalCachePrefs
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.getAs
import com.sendbird.android.internal.utils.getAsOrNull
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class ChannelSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    internal val query: GroupChannelListQuery,
    private val syncTag: String,
) : BaseSync<ChannelSyncResult>(context, channelManager) {
    /**
     * Copied onto every request that nextBlocking builds.
     */
    internal var isPaidCall: Boolean = true

    override val tag: String
        get() = this::class.simpleName.orEmpty()

    @Throws(SendbirdException::class)
    override fun run(handler: RunLoopHandler<ChannelSyncResult>) {
        // Holding the instance lock keeps two run calls on the same sync from interleaving their
        // updates to query.token and query.hasNext.
        synchronized(this) {
            Logger.dt(PredefinedTag.CHANNEL_SYNC, "[$syncTag] query order: ${query.order}, limit: ${query.limit}, hasNext: ${query.hasNext}")
            changeLifecycle(SyncLifeCycle.RUNNING)
            try {
                while (shouldContinueLoading()) {
                    val channels = try {
                        nextBlocking()
                    } catch (e: Exception) {
                        // An exception that is not a SendbirdException gives a null code, so it
                        // falls to the wrapping branch.
                        when ((e as? SendbirdException)?.code) {
                            // 400111: reset the token and load again from the start
                            400111 -> {
                                resetQueryToken()
                                // The continue re-checks shouldContinueLoading; hasNext is true
                                // again, so loading restarts from an empty token unless the
                                // lifecycle or the cache setting now stops it.
                                continue
                            }
                            else -> throw SendbirdException(e)
                        }
                    }
                    // Each page goes to the handler with the token for the following page and
                    // whether one exists.
                    handler?.onNext(ChannelSyncResult(channels, query.token, query.hasNext))
                }
            } finally {
                // This also runs when an exception escapes: DONE only if the server reported no
                // further pages, otherwise DISPOSED, as after a failure or an early stop.
                if (!query.hasNext) {
                    changeLifecycle(SyncLifeCycle.DONE)
                } else {
                    changeLifecycle(SyncLifeCycle.DISPOSED)
                }
            }
            Logger.dt(PredefinedTag.CHANNEL_SYNC, "[$syncTag] Finished running")
        }
    }

    @Throws(Exception::class)
    private fun nextBlocking(): List<GroupChannel> {
        Logger.dev(">> ChannelSync::nextBlocking(). hasNext: ${query.hasNext}, token: ${query.token}")
        val request = GetGroupChannelListRequest(
            query.token,
            query.limit,
            query.includeEmpty,
            query.includeFrozen,
            query.order.value,
            query.metaDataOrderKeyFilter,
            query.params.filterMode,
            query.params.filter,
            query.userIdsIncludeFilterQueryType,
            query.searchQuery,
            query.searchFields,
            query.customTypeStartsWithFilter,
            query.myMemberStateFilter,
            query.channelUrlsFilter,
            query.channelNameContainsFilter,
            query.customTypesFilter,
            query.includeMetadata,
            query.superChannelFilter,
            query.publicChannelFilter,
            query.unreadChannelFilter,
            query.hiddenChannelFilter,
            query.metaDataKey,
            query.metaDataValues,
            query.metaDataValueStartsWith,
            query.includeChatNotification,
            query.createdBeforeSec,
            query.createdAfterSec,
            context.currentUser,
            OkHttpType.BACK_SYNC,
        ).apply {
            isPaidCall = this@ChannelSync.isPaidCall
        }

        return when (val response = requestOrThrow(request)) {
            is Response.Success -> {
                val json = response.value

                // A missing or empty "next" ends paging; for example "next": "" sets hasNext to
                // false and the token to "", so the loop exits after this page.
                val next = json?.getAs<String>("next") ?: ""
                if (next.isEmpty()) {
                    query.hasNext = false
                }
                query.token = next

                val ts = json.getAs<Long>("ts")
                // Entries that are not JSON objects are dropped; a missing "channels" array yields
                // an empty list, which is still passed to the handler.
                val channels = json.getAs<JsonArray>("channels")?.mapNotNull {
                    it.getAsOrNull<JsonObject>()
                } ?: listOf()
                // Attach the response timestamp to every channel object
                channels.forEach { it.addIfNonNull("ts", ts) }
                // Only GroupChannel instances produced by the cache manager are returned.
                channelManager.channelCacheManager.createChannels(ChannelType.GROUP, channels, false, true)
                    .filterIsInstance<GroupChannel>()
            }
            is Response.Failure -> throw response.e
        }
    }

    private fun resetQueryToken() {
        query.token = ""
        // The stored token for this query order is cleared too, so a later sync does not resume
        // from the token that was just rejected.
        LocalCachePrefs.INSTANCE.putString(lastSyncedToken(query.order), "")
        query.hasNext = true
    }

    override fun shouldContinueLoading(): Boolean {
        Logger.devt(PredefinedTag.CHANNEL_SYNC, "lifeCycle: $lifeCycle, useCache: ${context.useLocalCache}, hasNext: ${query.hasNext}")
        // All three must hold; turning off the local cache stops the loop at the next check.
        return super.shouldContinueLoading() && context.useLocalCache && query.hasNext
    }

    override fun toString(): String {
        return "ChannelSync(query=$query) ${super.toString()}"
    }
}
