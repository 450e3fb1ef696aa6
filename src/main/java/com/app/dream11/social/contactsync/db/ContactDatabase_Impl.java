/*
 * Implements the Room database holding a single `contacts` table. It builds an open helper whose
 * delegate creates, drops, opens and validates that schema. It also supplies an invalidation
 * tracker for the table, wipes the table on request, and hands out one lazily built DAO. Room
 * drives the delegate. onOpen stores the live database and starts the tracker before user
 * callbacks run. The schema is written twice, as SQL in createAllTables and as TableInfo in
 * onValidateSchema, and the two must stay identical or opening fails validation.
 */
package com.app.dream11.social.contactsync.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import o.ContactDao;
import o.ContactRepository;

public final class ContactDatabase_Impl extends ContactDatabase {
    /**
     * Volatile so that the unsynchronized fast-path read in contactsDao sees a fully built
     * instance published by another thread.
     */
    private volatile ContactRepository contactsDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 3. The first hash after the delegate must equal the identity hash written
        // to room_master_table; Room also accepts the second hash when checking an existing file.
        RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`contact_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contact_name` TEXT, `phone_number` TEXT, `profile_pic` TEXT, `dream11_user_id` INTEGER NOT NULL, `dream11_user_guid` TEXT, `dream11_loyalty_level` INTEGER, `dream11_user_team_name` TEXT, `dream11_user_name` TEXT, `dream11_profile_pic` TEXT, `is_following` INTEGER NOT NULL, `social_connection_status` TEXT NOT NULL)");
                // With this unique index, a second row with the same phone_number violates the
                // constraint, so such an insert fails unless it uses a conflict strategy. SQLite
                // does not count rows with a NULL phone_number as duplicates.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_phone_number` ON `contacts` (`phone_number`)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema identity so that Room can detect on later opens whether the
                // file matches this schema.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '06b471555172fb45e78eed6bfc415b30')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                // Used on destructive migration: the table is dropped and each registered callback
                // is told about it.
                database.execSQL("DROP TABLE IF EXISTS `contacts`");
                if (ContactDatabase_Impl.this.mCallbacks != null) {
                    int size = ContactDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ContactDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                if (ContactDatabase_Impl.this.mCallbacks != null) {
                    int size = ContactDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ContactDatabase_Impl.this.mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // The database must be stored before the tracker is initialized and before
                // callbacks run, so that they can query through this instance.
                ContactDatabase_Impl.this.mDatabase = database;
                ContactDatabase_Impl.this.internalInitInvalidationTracker(database);
                if (ContactDatabase_Impl.this.mCallbacks != null) {
                    int size = ContactDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ContactDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
                // Removes the sync triggers that FTS tables rely on before a migration alters
                // tables; createAllTables defines no FTS tables here.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(12);
                // The arguments are name, type, not-null flag, primary-key position, default value
                // and origin. contact_id is the only primary-key column (position 1); every other
                // column uses 0.
                columns.put("contact_id", new TableInfo.Column("contact_id", "INTEGER", true, 1, null, 1));
                columns.put("contact_name", new TableInfo.Column("contact_name", "TEXT", false, 0, null, 1));
                columns.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
                columns.put("profile_pic", new TableInfo.Column("profile_pic", "TEXT", false, 0, null, 1));
                columns.put("dream11_user_id", new TableInfo.Column("dream11_user_id", "INTEGER", true, 0, null, 1));
                columns.put("dream11_user_guid", new TableInfo.Column("dream11_user_guid", "TEXT", false, 0, null, 1));
                columns.put("dream11_loyalty_level",
                        new TableInfo.Column("dream11_loyalty_level", "INTEGER", false, 0, null, 1));
                columns.put("dream11_user_team_name",
                        new TableInfo.Column("dream11_user_team_name", "TEXT", false, 0, null, 1));
                columns.put("dream11_user_name", new TableInfo.Column("dream11_user_name", "TEXT", false, 0, null, 1));
                columns.put("dream11_profile_pic", new TableInfo.Column("dream11_profile_pic", "TEXT", false, 0, null, 1));
                columns.put("is_following", new TableInfo.Column("is_following", "INTEGER", true, 0, null, 1));
                columns.put("social_connection_status",
                        new TableInfo.Column("social_connection_status", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(1);
                String[] indexColumns = {"phone_number"};
                indices.add(new TableInfo.Index("index_contacts_phone_number", true, Arrays.asList(indexColumns)));
                TableInfo expected = new TableInfo("contacts", columns, foreignKeys, indices);
                TableInfo existing = TableInfo.read(database, "contacts");
                // Any difference in a column's type, nullability or key position, or in the unique
                // index, fails here, and Room refuses to open the database with the message built
                // below.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "contacts(com.app.dream11.social.contactsync.db.ContactsDBModel).\n Expected:\n"
                                    + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {}
        }, "06b471555172fb45e78eed6bfc415b30", "91c75a3a53bd69d665b0b233a8409116");
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(helper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Tracks only the contacts table; the two empty maps mean there are no shadow tables and
        // no views to map.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "contacts");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, because the delete, checkpoint and VACUUM all block on disk
        // I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction so that it commits as one step; if it throws,
            // setTransactionSuccessful is skipped and endTransaction rolls it back.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `contacts`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Checkpoints the write-ahead log so that the deletion is written back into the main
            // file before VACUUM compacts it.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller still
            // holds an outer one.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ContactRepository contactsDao() {
        // Double-checked locking: the lock is taken only while the DAO is still unbuilt, and the
        // second null check inside stops two threads from each creating one.
        if (this.contactsDao != null) {
            return this.contactsDao;
        }
        ContactRepository dao;
        synchronized (this) {
            if (this.contactsDao == null) {
                this.contactsDao = new ContactDao(this);
            }
            dao = this.contactsDao;
        }
        return dao;
    }
}
