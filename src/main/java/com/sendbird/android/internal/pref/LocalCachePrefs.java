/*
 * Holds the local-cache settings in a private SharedPreferences file through a process-wide
 * singleton whose static handle stays null until init loads it. All typed accessors forward to
 * BasePrefs.DefaultImpls, which do nothing or return null while the handle is null.
 * clearAllLocalCachePrefs wipes the file but carries KEY_CHANGELOG_BASE_TS over.
 * removeChannelSyncData deletes a fixed list of channel-sync keys and leaves every other key
 * alone. Both helpers depend on init having succeeded, or they have no effect.
 */
package com.sendbird.android.internal.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.sendbird.android.internal.utils.NamedExecutors;

import java.util.concurrent.ExecutorService;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

public final class LocalCachePrefs implements BasePrefs {
    /**
     * Shared by every reference to the singleton; it is set only by the task that init submits.
     */
    private static SharedPreferences pref;
    public static final LocalCachePrefs INSTANCE = new LocalCachePrefs();

    private LocalCachePrefs() { }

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
        // Also read by AppLifecyclePrefs.migrateFromLocalCachePrefs through this singleton, so
        // renaming it empties what that migration sees.
        return "com.sendbird.sdk.messaging.local_cache_preference";
    }

    @Override
    public SharedPreferences getPreferences() {
        // Null until init succeeds, which makes every accessor a no-op.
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
        // Serialises init so the file is loaded once even when several threads start at the same
        // time.
        synchronized (this) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Repeat calls after a successful load skip the thread and return true.
            if (pref == null) {
                // Loads the preference file on a dedicated thread and waits for it.
                ExecutorService singleThreadExecutor = NamedExecutors.INSTANCE.newSingleThreadExecutor("lcp_init");

                try {
                    // Waiting on get() makes init return only after pref is assigned, and it
                    // surfaces any exception from the task.
                    singleThreadExecutor.submit(() -> {
                        Intrinsics.checkNotNullParameter(context, "$context");
                        // MODE_PRIVATE keeps the file accessible only to this app.
                        pref = context.getApplicationContext().getSharedPreferences(INSTANCE.getPREFERENCE_FILE_NAME(), android.content.Context.MODE_PRIVATE);
                        return true;
                    }).get();

                } catch(Throwable th) {
                    // pref remains null on failure, so another init call will retry the load.
                    return false;
                } finally {
                    // Shuts the single-use thread down whether loading worked or not.
                    singleThreadExecutor.shutdown();
                }
            }
            return true;
        }
    }

    /**
     * The timestamp must be read before clearAll removes it; for example, a stored 1000 is written
     * back as 1000 while every other key is gone, and an absent value stays absent.
     */
    public final void clearAllLocalCachePrefs() {
        Long l = getLong("KEY_CHANGELOG_BASE_TS");

        // The clear is applied before the putLong below, so the restored timestamp is not erased
        // by it.
        clearAll();

        if (l != null) {
            long longValue = l.longValue();
            putLong("KEY_CHANGELOG_BASE_TS", longValue);
        }
    }

    /**
     * Each remove commits separately and skips keys that are already missing; only these keys are
     * removed, and everything else in the file stays.
     */
    public final void removeChannelSyncData() {
        remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE");
        remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL");
        remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL");
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE");
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL");
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL");
        remove("KEY_CHANNEL_SYNC_COMPLETE");
        remove("KEY_FASTEST_COMPLETED_ORDER");
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN");
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS");
        remove("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE");
        remove("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL");
        remove("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL");
    }
}
