/*
 * Creates and migrates the encrypted cache schema through SQLCipher's open helper, which opens the
 * file with the given password. It reports each step to the DBInitHandler, which also supplies the
 * database name and version. It keeps the same two tables as the plain helper, channels keyed by
 * channel_url and messages keyed by channel_url, message_id and request_id, and applies the same
 * upgrade steps. SqlcipherDB builds it with a connection hook and an error handler, then requests
 * both databases, which drives onConfigure, onCreate or onUpgrade, and onOpen.
 */
package com.sendbird.android.internal.caching;

import android.content.Context;

import com.sendbird.android.channel.ChannelType;
import com.sendbird.android.internal.handler.DBInitHandler;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.log.PredefinedTag;
import com.sendbird.android.internal.pref.LocalCachePrefs;

import net.zetetic.database.DatabaseErrorHandler;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

public class SqlcipherDatabaseHelper extends SQLiteOpenHelper {
    private final DBInitHandler handler;

    public SqlcipherDatabaseHelper(Context context, DBInitHandler handler, String password, int minimumSupportedVersion, DatabaseErrorHandler databaseErrorHandler, SQLiteDatabaseHook hook, boolean enableWriteAheadLogging) {
        // Name and version come from the handler. The password, minimum supported version, error
        // handler, connection hook and write-ahead flag are passed straight through to SQLCipher's
        // helper.
        super(context.getApplicationContext(), handler.getDbName(), password, (SQLiteDatabase.CursorFactory) null, handler.getDbVersion(), minimumSupportedVersion, databaseErrorHandler, hook, enableWriteAheadLogging);
        this.handler = handler;
    }

    public final DBInitHandler getHandler() {
        return this.handler;
    }

    @Override // net.zetetic.database.sqlcipher.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase db) {
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onCreate()");
        this.handler.onCreate();
        // This DDL must match both the copy in clearAndRecreateDataBase and the plain helper's
        // schema, so the two DAO families read the same columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)");
        // The composite key allows several rows in one channel that differ only by message_id or
        // by request_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))");
    }

    @Override // net.zetetic.database.sqlcipher.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onUpgrade oldVersion=" + oldVersion + ", newVersion=" + newVersion);
        this.handler.onUpgrade(oldVersion, newVersion);
        // Example: from version 4004 both tables are rebuilt empty. From 4005 the notification
        // status column is added and feed messages are removed. From 4006 or later no change is
        // made.
        if (oldVersion < 4005) {
            clearAndRecreateDataBase(db);
        } else if (oldVersion < 4006) {
            addMessageStatus(db);
            deleteAllFeedNotifications(db);
        }
    }

    @Override // net.zetetic.database.sqlcipher.SQLiteOpenHelper
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onConfigure()");
        // Write-ahead logging is disabled on each configured connection, even though SqlcipherDB
        // passes true for the constructor's write-ahead flag.
        db.disableWriteAheadLogging();
    }

    @Override // net.zetetic.database.sqlcipher.SQLiteOpenHelper
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onOpen()");
        // onOpened is reported only after schema creation or migration has finished.
        this.handler.onOpened();
    }

    private final void clearAndRecreateDataBase(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS sendbird_channel_table");
        database.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)");
        database.execSQL("DROP TABLE IF EXISTS sendbird_message_table;");
        database.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))");
        // The stored channel sync data is cleared as well, because the channel rows it described
        // were just dropped.
        LocalCachePrefs.INSTANCE.removeChannelSyncData();
    }

    private final void addMessageStatus(SQLiteDatabase database) {
        // Existing rows take 'NONE' from the column default. SQLite rejects the statement if the
        // column is already present.
        database.execSQL("ALTER TABLE sendbird_message_table ADD notification_message_status TEXT DEFAULT 'NONE'");
    }

    private final void deleteAllFeedNotifications(SQLiteDatabase database) {
        // The feed type value is built into the WHERE clause as a quoted literal, so no whereArgs
        // are passed.
        database.delete("sendbird_message_table", "channel_type = '" + ChannelType.FEED.getValue() + '\'', null);
    }
}
