/*
 * Keeps user-level settings in a private SharedPreferences file through a process-wide singleton.
 * Its static handle is null until init loads the file on a short-lived background thread and waits
 * for the result. Every typed accessor forwards to BasePrefs.DefaultImpls, which reaches the file
 * through getPreferences, so before a successful init all writes are dropped and all reads return
 * null.
 */
package com.sendbird.android.internal.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.sendbird.android.internal.utils.NamedExecutors;

import java.util.concurrent.ExecutorService;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

public final class UserLifecyclePrefs implements BasePrefs {
    /**
     * Static and written only by init's background task; getPreferences reads it.
     */
    private static SharedPreferences pref;
    public static final UserLifecyclePrefs INSTANCE = new UserLifecyclePrefs();

    private UserLifecyclePrefs() { }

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
        // Selects this store's own file; a different name would start from an empty file.
        return "com.sendbird.sdk.messaging.user_lifecycle_preference";
    }

    @Override
    public SharedPreferences getPreferences() {
        // Null here means init has not succeeded, and every helper then skips its work.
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
        // The lock on the singleton ensures concurrent init calls load the file once.
        synchronized (this) {
            Intrinsics.checkNotNullParameter(context, "context");
            // If the file is already loaded, init returns true without doing anything more.
            if (pref == null) {
                // Loads the preference file on a dedicated thread and waits for it.
                ExecutorService singleThreadExecutor = NamedExecutors.INSTANCE.newSingleThreadExecutor("lcp_init");

                try {
                    // get() waits for the assignment below and rethrows any failure from it, which
                    // the catch turns into false.
                    singleThreadExecutor.submit(() -> {
                        Intrinsics.checkNotNullParameter(context, "$context");
                        pref = context.getApplicationContext().getSharedPreferences(INSTANCE.getPREFERENCE_FILE_NAME(), android.content.Context.MODE_PRIVATE);
                        return true;
                    }).get();
                } catch (Throwable th) {
                    // Returning false leaves pref null, so calling init again retries the load.
                    return false;
                } finally {
                    // Stops the one-off thread whether or not loading succeeded.
                    singleThreadExecutor.shutdown();
                }
            }
            return true;
        }
    }
}
