/*
 * Runs a callback inside one SQLite transaction and returns its result. The transaction is marked
 * successful only if the callback returns; when it throws, endTransaction in finally rolls the
 * work back.
 */
package com.sendbird.android.internal.caching;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function0;

public final class DBUtilKt {
    public static <T> T transaction(SQLiteDatabase database, Function0<? extends T> runnable) {
        try {
            database.beginTransaction();
            T invoke = runnable.invoke();
            database.setTransactionSuccessful();
            return invoke;
        } finally {
            database.endTransaction();
        }
    }
}
