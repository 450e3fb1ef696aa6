/*
 * Keeps app-level settings in one private SharedPreferences file through a process-wide singleton.
 * The file handle lives in a static field that stays null until init loads it. Until then
 * getPreferences returns null, and every BasePrefs.DefaultImpls helper these overrides forward to
 * silently does nothing or returns null. migrateFromLocalCachePrefs reads three keys from
 * LocalCachePrefs and writes them here, so both stores must be initialised first or nothing is
 * copied.
 */
package com.sendbird.android.internal.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.sendbird.android.internal.utils.NamedExecutors;

import java.util.concurrent.ExecutorService;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

public final class AppLifecyclePrefs implements BasePrefs {
    /**
     * Static, so every reference to the singleton sees the same handle; it is written only inside
     * init's background task.
     */
    private static SharedPreferences pref;
    public static final AppLifecyclePrefs INSTANCE = new AppLifecyclePrefs();

    private AppLifecyclePrefs() { }

    @Override
    public void clearAll() {
        BasePrefs.DefaultImpls.clearAll(this);
    }

    @Override
    public Boolean getBoolean(String key) {
        return BasePrefs.DefaultImpls.getBoolean(this, key);
    }

    @Override
    public Integer getInt(String key) {
        return BasePrefs.DefaultImpls.getInt(this, key);
    }

    @Override
    public Long getLong(String key) {
        return BasePrefs.DefaultImpls.getLong(this, key);
    }

    @Override
    public String getString(String key) {
        return BasePrefs.DefaultImpls.getString(this, key);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        BasePrefs.DefaultImpls.putBoolean(this, key, value);
    }

    @Override
    public void putInt(String key, int value) {
        BasePrefs.DefaultImpls.putInt(this, key, value);
    }

    @Override
    public void putLong(String key, long value) {
        BasePrefs.DefaultImpls.putLong(this, key, value);
    }

    @Override
    public void putString(String key, String value) {
        BasePrefs.DefaultImpls.putString(this, key, value);
    }

    @Override
    public void remove(String key) {
        BasePrefs.DefaultImpls.remove(this, key);
    }

    @Override
    public String getPREFERENCE_FILE_NAME() {
        // The name of the file init opens; changing it points the store at a different file, which
        // starts out empty.
        return "com.sendbird.sdk.messaging.app_lifecycle_preference";
    }

    @Override
    public SharedPreferences getPreferences() {
        // A null result means init has not yet succeeded, which the DefaultImpls helpers treat as
        // "store unavailable".
        SharedPreferences sharedPreferences = pref;
        if (sharedPreferences != null) {
            if (sharedPreferences == null) {
                throw new UninitializedPropertyAccessException("pref");
            }
            return sharedPreferences;
        }
        return null;
    }

    @Override
    public boolean init(final Context context) {
        // Locking on the singleton makes concurrent callers load the file once; a second caller
        // waits here and then finds pref already set.
        synchronized (this) {
            Intrinsics.checkNotNullParameter(context, "context");

            // Once loaded, later calls return true at once without starting a thread.
            if (pref == null) {
                // Loads the preference file on a dedicated thread and waits for it.
                ExecutorService singleThreadExecutor = NamedExecutors.INSTANCE.newSingleThreadExecutor("lcp_init");
                try {
                    // get() blocks until the task finishes and rethrows any failure inside it,
                    // which the catch below turns into false.
                    singleThreadExecutor.submit(() -> {
                        Intrinsics.checkNotNullParameter(context, "$context");
                        // MODE_PRIVATE restricts the file to this app; the application context is
                        // used rather than the caller's context.
                        pref = context.getApplicationContext().getSharedPreferences(INSTANCE.getPREFERENCE_FILE_NAME(), android.content.Context.MODE_PRIVATE);
                        return true;
                    }).get();
                } catch (Throwable th) {
                    // Any failure, including being interrupted while waiting, leaves pref null, so
                    // a later init call tries again.
                    return false;
                } finally {
                    // Runs on both success and failure so the one-off thread is not left running.
                    singleThreadExecutor.shutdown();
                }
            }
            return true;
        }
    }

    /**
     * Copies a key only when the source has it; when a key is absent here, any value already in
     * this file is kept, and the source entries are not removed.
     */
    public final void migrateFromLocalCachePrefs() {
        String string = LocalCachePrefs.INSTANCE.getString("KEY_CURRENT_APPID");
        if (string != null) {
            putString("KEY_CURRENT_APPID", string);
        }

        // Checks for null before unboxing, because an absent key comes back as null rather than
        // false.
        Boolean value = LocalCachePrefs.INSTANCE.getBoolean("KEY_SQLCIPHER_ENABLED");
        if (value != null) {
            boolean bool = value.booleanValue();
            putBoolean("KEY_SQLCIPHER_ENABLED", bool);
        }

        String string2 = LocalCachePrefs.INSTANCE.getString("KEY_CURRENT_API_HOST");
        if (string2 != null) {
            putString("KEY_CURRENT_API_HOST", string2);
        }
    }
}
