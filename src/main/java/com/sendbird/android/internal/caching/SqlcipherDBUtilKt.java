/*
 * Same transaction wrapper as DBUtilKt, but for SQLCipher databases: the callback's result is
 * committed only if the callback returns, and endTransaction in finally rolls back on a throw.
 */
package com.sendbird.android.internal.caching;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import kotlin.jvm.functions.Function0;

public final class SqlcipherDBUtilKt {
    public static <T> T cipherTransaction(SQLiteDatabase database, Function0<? extends T> runnable) {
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
