/*
 * Room's concrete database for the plugger events. createOpenHelper builds the SQLite helper,
 * whose delegate creates, drops, validates and opens the single table. createInvalidationTracker
 * watches that table for observers, clearAllTables empties it, and eventDao hands out one lazily
 * built EventDaoImpl.
 */
package o;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The plugger events database in the form Room generates it (written out, no annotation
 * processing): schema version 1, the pluggerEvents table of EventEntity, its DAO EventDaoImpl.
 */
public final class PluggerDatabase_Impl extends PluggerDatabase {
    /**
     * Written into room_master_table when the tables are created and given to RoomOpenHelper as
     * both identity and legacy hash; a stored hash that differs makes Room refuse to open the
     * file, so it must change together with the schema.
     */
    private static final String IDENTITY_HASH = "5b0e2f3c6c2d7a1e9f4b8a7d3c2e1f00";
    /**
     * Volatile so the unsynchronized first read in eventDao sees a fully built DAO.
     */
    private volatile EventDao eventDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version Room compares with the file's stored version to decide
        // whether a migration is needed.
        RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // id is the text primary key, so no two rows share an id; payload and eventType
                // may be null, while time_stamp and status may not.
                database.execSQL("CREATE TABLE IF NOT EXISTS `pluggerEvents` (`payload` TEXT, `time_stamp` INTEGER NOT NULL, `eventType` TEXT, `id` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                // Only the events table is dropped; the master table with the hash is left in
                // place.
                database.execSQL("DROP TABLE IF EXISTS `pluggerEvents`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase database) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // Set on every open so this instance refers to the live connection before the
                // invalidation tracker is set up on it.
                PluggerDatabase_Impl.this.mDatabase = database;
                PluggerDatabase_Impl.this.internalInitInvalidationTracker(database);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Must describe the table exactly as createAllTables creates it; the fourth
                // argument of each column is its primary-key position, 1 only for id.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
                columns.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, 1));
                columns.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
                columns.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, 1));
                columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                TableInfo expected = new TableInfo("pluggerEvents", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo existing = TableInfo.read(database, "pluggerEvents");
                // Any difference, such as a column added in only one of the two places, makes Room
                // throw with this message, which shows both forms.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "pluggerEvents(o.EventEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(helper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers are told of changes to pluggerEvents only; the empty maps mean there are no
        // shadow tables or views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "pluggerEvents");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the configuration allows main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `pluggerEvents`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even when the delete throws, so the transaction is always closed and is rolled
            // back unless it was marked successful.
            super.endTransaction();
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(EventDao.class, EventDaoImpl.getRequiredConverters());
        return converters;
    }

    @Override
    public EventDao eventDao() {
        if (eventDao != null) {
            return eventDao;
        }
        // Double-checked locking: only the first callers take the lock, and at most one
        // EventDaoImpl is made for this database.
        synchronized (this) {
            if (eventDao == null) {
                eventDao = new EventDaoImpl(this);
            }
            return eventDao;
        }
    }
}
