/*
 * Encrypted counterpart of PlainDB built on SQLCipher. open loads the native library, builds a
 * SqlcipherDatabaseHelper keyed with the password, and wraps the writable and readable handles in
 * SQLCipher-specific channel and message DAOs. open and close synchronize on this instance and
 * share the isOpened flag, so a repeated open only reports completion. Any throwable raised while
 * opening, checked or not, is rethrown unchanged through sneakyThrow. clearAll empties both DAOs
 * only while the flag is set.
 */
package com.sendbird.android.internal.caching;

import android.content.Context;

import com.sendbird.android.internal.caching.db.BaseChannelDao;
import com.sendbird.android.internal.caching.db.MessageDao;
import com.sendbird.android.internal.channel.SqlcipherBaseChannelDaoImpl;
import com.sendbird.android.internal.handler.DBInitHandler;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.log.PredefinedTag;
import com.sendbird.android.internal.message.SqlcipherMessageDaoImpl;

import java.util.Arrays;

import android.database.SQLException;
import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

public final class SqlcipherDB implements DB {
    private BaseChannelDao channelDao;
    private SqlcipherDatabaseHelper helper;
    private boolean isOpened;
    private MessageDao messageDao;
    /**
     * Key handed to the helper to encrypt and open the database file.
     */
    private final String password;
    private final String licenseCode;

    public SqlcipherDB(String password, String licenseCode) {
        this.password = password;
        this.licenseCode = licenseCode;
    }

    @Override // com.sendbird.android.internal.caching.DB
    public boolean isOpened() {
        return this.isOpened;
    }

    @Override // com.sendbird.android.internal.caching.DB
    public BaseChannelDao getChannelDao() {
        return this.channelDao;
    }

    @Override // com.sendbird.android.internal.caching.DB
    public MessageDao getMessageDao() {
        return this.messageDao;
    }

    @Override // com.sendbird.android.internal.caching.DB
    public DB open(Context context, DBInitHandler handler) throws SQLException {
        try {
            SqlcipherDB sqlcipherDB;
            synchronized (this) {
                Logger.it(PredefinedTag.DB, ">> DB::open()");
                handler.onStarted();
                if (!isOpened()) {
                    // The native library must be loaded before any SQLCipher database object is
                    // created.
                    System.loadLibrary("sqlcipher");
                    // Arguments: minimum supported version 1, a corruption callback that only
                    // logs, the connection hook, and write-ahead logging set to true, which the
                    // helper's onConfigure turns off again.
                    SqlcipherDatabaseHelper sqlcipherDatabaseHelper = new SqlcipherDatabaseHelper(context.getApplicationContext(), handler, this.password, 1, SqlcipherDB::onDatabaseCorruption, new SQLiteDatabaseHook() {
                        // Applies the license code, if any, before the key is set.
                        public void preKey(SQLiteConnection connection) {
                            if (SqlcipherDB.this.licenseCode != null) {
                                // Arrays.copyOf only copies the one-element argument array. The
                                // license text is placed inside single quotes in the SQL
                                // statement.
                                String format = String.format("PRAGMA cipher_license = '%s';", Arrays.copyOf(new Object[]{SqlcipherDB.this.licenseCode}, 1));
                                connection.executeForString(format, new Object[0], null);
                            }
                        }

                        public void postKey(SQLiteConnection connection) {
                        }
                    }, true);
                    // Blocks the calling thread for 3000 ms while holding this instance's lock, so
                    // a concurrent open or close waits for at least that long.
                    Thread.sleep((long) 3000);
                    // Requesting the writable database opens the file with the key and runs the
                    // helper's configure, create or upgrade, and open callbacks.
                    SQLiteDatabase writableDatabase = sqlcipherDatabaseHelper.getWritableDatabase();
                    SQLiteDatabase readableDatabase = sqlcipherDatabaseHelper.getReadableDatabase();
                    this.channelDao = new SqlcipherBaseChannelDaoImpl(writableDatabase, readableDatabase);
                    this.messageDao = new SqlcipherMessageDaoImpl(writableDatabase, readableDatabase);
                    this.helper = sqlcipherDatabaseHelper;
                    // The flag is set only after both DAOs and the helper are stored.
                    this.isOpened = true;
                    handler.onCompleted();
                    sqlcipherDB = this;
                } else {
                    Logger.it(PredefinedTag.DB, "++ database is already opened");
                    handler.onCompleted();
                    sqlcipherDB = this;
                }
            }
            return sqlcipherDB;
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so this throw is never reached; it only ends the path so
            // that no return value is needed.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Registered as the DatabaseErrorHandler; it logs the event and takes no other action.
     */
    private static final void onDatabaseCorruption(SQLiteDatabase database) {
        Logger.dt(PredefinedTag.DB, "Database corruption detected");
    }

    @Override // com.sendbird.android.internal.caching.DB
    public void close() {
        synchronized (this) {
            Logger.it(PredefinedTag.DB, ">> DB::close()");
            SqlcipherDatabaseHelper sqlcipherDatabaseHelper = this.helper;
            if (sqlcipherDatabaseHelper != null) {
                sqlcipherDatabaseHelper.close();
            }
            // The flag is cleared even when no helper exists, and the DAO fields keep their old
            // objects.
            this.isOpened = false;
        }
    }

    @Override // com.sendbird.android.internal.caching.DB
    public void clearAll() {
        // Does nothing while closed; each DAO is cleared only when it is set.
        if (isOpened()) {
            BaseChannelDao channelDao = getChannelDao();
            if (channelDao != null) {
                channelDao.clear();
            }
            MessageDao messageDao = getMessageDao();
            if (messageDao != null) {
                messageDao.clear();
            }
        }
    }

    // Rethrows any throwable, including checked ones such as InterruptedException, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With no other constraint, T is inferred as RuntimeException at the call site, so open
        // does not need to declare checked exceptions.
        throw (T) thrown;
    }
}
