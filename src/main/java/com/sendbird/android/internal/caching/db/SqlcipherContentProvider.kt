/*
 * Base for table accessors over a SQLCipher database, with the element type T. Subclasses supply
 * the table name and the mapping between rows and entities. The shared helpers send deletes,
 * inserts, upserts and updates to writer, and send queries to reader.
 */
package com.sendbird.android.internal.caching.db

import android.content.ContentValues
import android.database.Cursor
import net.zetetic.database.sqlcipher.SQLiteDatabase

/**
 * The two connections are used separately: each write helper calls writer and each query overload
 * calls reader, whether or not they are the same database.
 */
internal abstract class SqlcipherContentProvider<T>(val writer: SQLiteDatabase, val reader: SQLiteDatabase) {
    companion object {
        /**
         * The spaces around each keyword let these be pasted straight between clause strings.
         */
        const val _AND_ = " AND "
        const val _OR_ = " OR "
        const val _IN_ = " IN "
        const val ASC = "ASC"
        const val DESC = "DESC"

        /**
         * Formats the values as a quoted, comma-separated SQL list, e.g. ("a","b").
         */
        @JvmStatic
        fun toQueryString(args: List<Any>): String = args.joinToString(
            prefix = "(",
            postfix = ")",
            separator = ",",
            transform = {
                "\"$it\""
            },
        )
    }

    abstract fun getTableName(): String

    /**
     * The nullable return type lets an implementation yield null for a row.
     */
    abstract fun cursorToEntity(cursor: Cursor): T?

    abstract fun toContentValues(entity: T): ContentValues

    fun delete(tableName: String, where: String?, args: Array<String>?): Int =
        writer.delete(tableName, where, args)

    /**
     * Returns the new row id, or -1 if the insert fails; insertOrThrow raises SQLException
     * instead.
     */
    fun insert(tableName: String, contentValues: ContentValues?) =
        writer.insert(tableName, null, contentValues)

    fun insertOrThrow(tableName: String, contentValues: ContentValues?) =
        writer.insertOrThrow(tableName, null, contentValues)

    /**
     * CONFLICT_REPLACE deletes the conflicting row before inserting, so columns missing from
     * contentValues take their defaults and do not keep the old values.
     */
    fun upsert(tableName: String, contentValues: ContentValues) =
        writer.insertWithOnConflict(
            tableName,
            null,
            contentValues,
            SQLiteDatabase.CONFLICT_REPLACE,
        )

    /**
     * CONFLICT_IGNORE skips rows whose change would break a constraint. The result counts only the
     * rows actually changed.
     */
    fun update(tableName: String, conValues: ContentValues, where: String?, args: Array<String>?) =
        writer.updateWithOnConflict(tableName, conValues, where, args, SQLiteDatabase.CONFLICT_IGNORE)

    /**
     * The caller owns the returned Cursor. These overloads differ only in which of limit, groupBy
     * and having they pass on.
     */
    fun query(tableName: String, column: Array<String>?, where: String?, args: Array<String>?, order: String?) =
        reader.query(tableName, column, where, args, null, null, order)

    fun query(tableName: String, column: Array<String>?, where: String?, args: Array<String>?, order: String?, limit: String?) =
        reader.query(tableName, column, where, args, null, null, order, limit)

    fun query(
        tableName: String,
        column: Array<String>?,
        where: String?,
        args: Array<String>?,
        groupBy: String?,
        having: String?,
        order: String?,
        limit: String?,
    ) =
        reader.query(tableName, column, where, args, groupBy, having, order, limit)
}
