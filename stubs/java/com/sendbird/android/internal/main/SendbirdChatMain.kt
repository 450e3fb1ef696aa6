package com.sendbird.android.internal.main

import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.collection.NotificationCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.NotificationCollectionHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.internal.poll.PollManager
import com.sendbird.android.internal.stats.BaseStatKt
import com.sendbird.android.internal.stats.StatCollector
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.params.InitParams

/** Chat SDK replacement: the initialised SDK's parts the SDK files reach (its context, the poll manager, the stat collector). */
internal class SendbirdChatMain(val context: SendbirdContext) {
    val pollManager = PollManager(context)

    /**
     * Keeps the stats the app reports (SendbirdStatistics) in its preferences; the SDK files name
     * no upload endpoint, so a flush fails and the stats stay stored.
     */
    val statCollector: StatCollector? by lazy {
        context.applicationContext?.let { app ->
            StatCollector(app, { _, _, done -> done(Response.Failure(SendbirdException("No stats endpoint.", SendbirdException.ERR_REQUEST_FAILED))) })
        }
    }

    val channelManager: ChannelManager get() = context.channelManager

    /** A feed channel's notification collection (it subscribes to the channel's events and the context's commands at once). */
    fun createNotificationCollection(
        channel: FeedChannel,
        params: MessageListParams,
        startingPoint: Long,
        handler: NotificationCollectionHandler?,
    ): NotificationCollection {
        val stats = statCollector ?: throw SendbirdException("No application context.", 800100)
        return NotificationCollection(
            context,
            channelManager,
            context.messageManager,
            { block -> context.eventDispatcher.block() },
            context.currentUser?.userId ?: "",
            channel,
            params,
            startingPoint,
            stats,
        ).also { it.notificationCollectionHandler = handler }
    }

    /** Another app id needs another SDK (SendbirdChatMainKt.shouldCreateNewMain asks this). */
    fun shouldBeReplacedWith(initParams: InitParams): Boolean = initParams.appId != context.appId

    /** An external stat (its type by name, its fields in [data]); false when the type or fields are not one, or nothing collects. */
    @JvmName("appendStat\$sendbird_release")
    fun appendStat(type: String, data: Map<String, Any?>): Boolean {
        val statType = StatType.values().firstOrNull { it.value.equals(type, ignoreCase = true) } ?: return false
        val stat = BaseStatKt.toBaseStat(data, statType) ?: return false
        return statCollector?.append(stat) != null
    }
}
