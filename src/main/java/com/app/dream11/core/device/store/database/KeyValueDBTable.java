/*
 * Gives the table's name and creation SQL, plus an upgrade step that reruns that SQL and ignores
 * the versions and the encryptor.
 */
package com.app.dream11.core.device.store.database;

import android.database.sqlite.SQLiteDatabase;

import o.PreferenceEncryptor;

/** The key-value table of the app's local database (o.KeyValueDBHelper): one text value per text key. */
public final class KeyValueDBTable {
    public static final String TABLE = "key_value";

    private KeyValueDBTable() {
    }

    public static String createTableQuery() {
        // IF NOT EXISTS lets the statement run again without error, which upgrade relies on; the
        // primary key allows one row per key.
        return "CREATE TABLE IF NOT EXISTS " + TABLE + " (key TEXT PRIMARY KEY, value TEXT)";
    }

    /** An upgrade keeps the stored entries; it only makes sure the table is there. */
    public static void upgrade(SQLiteDatabase database, int oldVersion, int newVersion, PreferenceEncryptor encryptor) {
        database.execSQL(createTableQuery());
    }
}
