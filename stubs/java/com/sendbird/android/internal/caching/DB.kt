package com.sendbird.android.internal.caching

import android.content.Context
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.handler.DBInitHandler

/** Chat SDK replacement: a local cache database (SqlcipherDB): its channel and message tables once opened. */
internal interface DB {
    val isOpened: Boolean
    val channelDao: BaseChannelDao?
    val messageDao: MessageDao?

    /** Opens (creating or upgrading) the database; [handler] hears the start and the end. */
    @Throws(android.database.SQLException::class)
    fun open(context: Context, handler: DBInitHandler): DB

    fun close()

    /** Empties both tables of an opened database. */
    fun clearAll()
}
