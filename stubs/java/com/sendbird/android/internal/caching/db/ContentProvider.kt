package com.sendbird.android.internal.caching.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * Chat SDK replacement: base for table accessors over the platform's SQLite (the plain twin of
 * SqlcipherContentProvider): writes go through [writer], queries through [reader].
 */
internal abstract class ContentProvider<T>(val writer: SQLiteDatabase, val reader: SQLiteDatabase) {
    abstract val tableName: String

    abstract fun cursorToEntity(cursor: Cursor): T?

    abstract fun toContentValues(content: T): ContentValues

    /** The number of rows removed; a null where removes every row. */
    fun delete(tableName: String, whereClause: String?, whereArgs: Array<String>?): Int =
        writer.delete(tableName, whereClause, whereArgs)

    /** Inserts the row, replacing a row that clashes on a unique key; the new row id, or -1. */
    fun upsert(tableName: String, contentValues: ContentValues): Long =
        writer.insertWithOnConflict(tableName, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE)

    /** The number of rows changed; a change that would break a constraint is skipped. */
    fun update(tableName: String, contentValues: ContentValues, whereClause: String?, whereArgs: Array<String>?): Long =
        writer.updateWithOnConflict(tableName, contentValues, whereClause, whereArgs, SQLiteDatabase.CONFLICT_IGNORE).toLong()

    fun query(tableName: String, columns: Array<String>?, whereClause: String?, whereArgs: Array<String>?, orderBy: String?): Cursor? =
        reader.query(tableName, columns, whereClause, whereArgs, null, null, orderBy)

    fun query(tableName: String, columns: Array<String>?, whereClause: String?, whereArgs: Array<String>?, orderBy: String?, limit: String?): Cursor? =
        reader.query(tableName, columns, whereClause, whereArgs, null, null, orderBy, limit)
}
