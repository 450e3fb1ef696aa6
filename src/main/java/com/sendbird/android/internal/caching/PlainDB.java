/*
 * Manages the unencrypted local cache. open builds a PlainDatabaseHelper, takes writable and
 * readable handles from it, and wraps both in channel and message DAOs that the getters expose.
 * open and close synchronize on this instance and share the isOpened flag, so a repeated open only
 * reports completion and reuses the existing DAOs. clearAll empties both DAOs only while the flag
 * is set. close closes the helper but keeps the DAO references.
 */
package com.sendbird.android.internal.caching;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.sendbird.android.internal.caching.db.BaseChannelDao;
import com.sendbird.android.internal.caching.db.MessageDao;
import com.sendbird.android.internal.channel.BaseChannelDaoImpl;
import com.sendbird.android.internal.handler.DBInitHandler;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.log.PredefinedTag;
import com.sendbird.android.internal.message.MessageDaoImpl;

public class PlainDB implements DB {
    private BaseChannelDao channelDao;
    private PlainDatabaseHelper helper;
    /**
     * Set to true only after the helper and both DAOs are stored in open, and cleared by close.
     */
    private boolean isOpened;
    private MessageDao messageDao;

    @Override // com.sendbird.android.internal.caching.DB
    public boolean isOpened() {
        return this.isOpened;
    }

    public void setOpened$sendbird_release(boolean isOpened) {
        this.isOpened = isOpened;
    }

    @Override // com.sendbird.android.internal.caching.DB
    public BaseChannelDao getChannelDao() {
        return this.channelDao;
    }

    public void setChannelDao$sendbird_release(BaseChannelDao channelDao) {
        this.channelDao = channelDao;
    }

    @Override // com.sendbird.android.internal.caching.DB
    public MessageDao getMessageDao() {
        return this.messageDao;
    }

    public void setMessageDao$sendbird_release(MessageDao messageDao) {
        this.messageDao = messageDao;
    }

    @Override // com.sendbird.android.internal.caching.DB
    public DB open(Context context, DBInitHandler handler) throws SQLException {
        DB db;
        synchronized (this) {
            Logger.it(PredefinedTag.DB, ">> DB::open(), isOpened: " + isOpened());
            // onStarted fires on every call, even when the database is already open. If creating
            // the helper or getting a database throws, the flag stays false and onCompleted is not
            // called.
            handler.onStarted();
            if (!isOpened()) {
                PlainDatabaseHelper databaseHelper = createDatabaseHelper(context, handler);
                // Requesting the writable database is what makes the helper run its onConfigure,
                // onCreate or onUpgrade, and onOpen callbacks, so schema work happens here under
                // the lock.
                SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
                SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
                setChannelDao$sendbird_release(new BaseChannelDaoImpl(writableDatabase, readableDatabase));
                setMessageDao$sendbird_release(new MessageDaoImpl(writableDatabase, readableDatabase));
                this.helper = databaseHelper;
                setOpened$sendbird_release(true);
                handler.onCompleted();
                db = this;
            } else {
                Logger.it(PredefinedTag.DB, "++ database is already opened");
                handler.onCompleted();
                db = this;
            }
        }
        return db;
    }

    /**
     * Public and non-final, so a subclass can override it to supply a different helper to open.
     */
    public PlainDatabaseHelper createDatabaseHelper(Context context, DBInitHandler handler) {
        return new PlainDatabaseHelper(context, handler);
    }

    @Override // com.sendbird.android.internal.caching.DB
    public void close() {
        synchronized (this) {
            Logger.it(PredefinedTag.DB, ">> DB::close()");
            PlainDatabaseHelper plainDatabaseHelper = this.helper;
            if (plainDatabaseHelper != null) {
                plainDatabaseHelper.close();
            }
            // The flag is cleared even when no helper was ever created, so close before open just
            // leaves it false.
            setOpened$sendbird_release(false);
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
}
