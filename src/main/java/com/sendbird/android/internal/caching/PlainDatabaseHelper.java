/*
 * Creates and migrates the unencrypted cache schema through Android's SQLiteOpenHelper, taking the
 * database name and version from the DBInitHandler and reporting each lifecycle step back to it.
 * When a database is first requested, the platform calls onConfigure, then onCreate for a new file
 * or onUpgrade for an older version, then onOpen. Two tables are kept: channels keyed by
 * channel_url and messages keyed by channel_url, message_id and request_id, each with a
 * serialized_data blob.
 */
package com.sendbird.android.internal.caching;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sendbird.android.channel.ChannelType;
import com.sendbird.android.internal.handler.DBInitHandler;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.log.PredefinedTag;
import com.sendbird.android.internal.pref.LocalCachePrefs;

public class PlainDatabaseHelper extends SQLiteOpenHelper {
    private final DBInitHandler handler;

    public PlainDatabaseHelper(Context context, DBInitHandler handler) {
        // Using the application context keeps the helper from holding a shorter-lived context. A
        // null CursorFactory selects the default cursors.
        super(context.getApplicationContext(), handler.getDbName(), (SQLiteDatabase.CursorFactory) null, handler.getDbVersion());
        this.handler = handler;
    }

    public final DBInitHandler getHandler() {
        return this.handler;
    }

    public void onCreate(SQLiteDatabase db) {
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onCreate()");
        this.handler.onCreate();
        // IF NOT EXISTS makes this statement a no-op when the table is already present. This DDL
        // must stay identical to the copy in clearAndRecreateDataBase so that fresh and rebuilt
        // databases match.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)");
        // The composite key allows several rows in one channel that differ only by message_id or
        // by request_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onUpgrade oldVersion=" + oldVersion + ", newVersion=" + newVersion);
        this.handler.onUpgrade(oldVersion, newVersion);
        // Example: from version 4004 both tables are dropped and rebuilt, losing all cached rows.
        // From 4005 the status column is added and feed messages are deleted. From 4006 or later
        // nothing is changed here.
        if (oldVersion < 4005) {
            clearAndRecreateDataBase(db);
        } else if (oldVersion < 4006) {
            addMessageStatus(db);
            deleteAllFeedNotifications(db);
        }
    }

    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onConfigure()");
        // Write-ahead logging is switched off on each connection before it is used.
        db.disableWriteAheadLogging();
    }

    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onOpen()");
        // onOpened is reported after any create or upgrade work has finished.
        this.handler.onOpened();
    }

    private final void clearAndRecreateDataBase(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS sendbird_channel_table");
        database.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)");
        database.execSQL("DROP TABLE IF EXISTS sendbird_message_table;");
        database.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))");
        // The stored channel sync data is cleared as well, because the channel rows it tracked
        // were just dropped.
        LocalCachePrefs.INSTANCE.removeChannelSyncData();
    }

    private final void addMessageStatus(SQLiteDatabase database) {
        // Existing rows receive 'NONE' from the column default. SQLite rejects this statement if
        // the column already exists.
        database.execSQL("ALTER TABLE sendbird_message_table ADD notification_message_status TEXT DEFAULT 'NONE'");
    }

    private final void deleteAllFeedNotifications(SQLiteDatabase database) {
        // The channel type is written into the WHERE clause as a quoted literal instead of a bound
        // argument, which is why whereArgs is null.
        database.delete("sendbird_message_table", "channel_type = '" + ChannelType.FEED.getValue() + '\'', null);
    }
}
