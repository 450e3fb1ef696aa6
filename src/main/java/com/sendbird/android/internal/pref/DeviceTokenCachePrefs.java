/*
 * Caches push device tokens in its own SharedPreferences file, one string set per PushTokenType
 * stored under that type's value, plus the time tokens were last deleted. The file is opened in
 * the constructor, so every method works as soon as an instance exists, with no separate init. The
 * methods that change tokens synchronise on the instance and do a read-modify-write. Each reads
 * the current set, adds or subtracts the given tokens and writes the whole set back, so two such
 * calls on one instance cannot lose each other's updates.
 */
package com.sendbird.android.internal.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.sendbird.android.push.PushTokenType;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceTokenCachePrefs  {

    /**
     * Opened once in the constructor and never null after it returns.
     */
    private final SharedPreferences preferences;

    public DeviceTokenCachePrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.sendbird.sdk.messaging.device_token_cache_preference", android.content.Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…HE, Context.MODE_PRIVATE)");
        this.preferences = sharedPreferences;
    }

    /**
     * Returns 0 when no deletion time has been recorded or after clearAll.
     */
    public final long getDeviceTokenLastDeletedAt$sendbird_release() {
        return this.preferences.getLong("device_token_last_deleted_at", 0L);
    }

    public final void setDeviceTokenLastDeletedAt$sendbird_release(long lastDeletedAt) {
        this.preferences.edit().putLong("device_token_last_deleted_at", lastDeletedAt).apply();
    }

    /**
     * Sums the set sizes over all token types; for example, two tokens under one type and one
     * under another give 3, and a token cached under two types counts twice.
     */
    public final int getDeviceTokenCount$sendbird_release() {
        int i = 0;
        for (PushTokenType pushTokenType : PushTokenType.values()) {
            i += getDeviceTokens$sendbird_release(pushTokenType).size();
        }
        return i;
    }

    public final Set<String> getDeviceTokens$sendbird_release(PushTokenType pushTokenType) {
        Intrinsics.checkNotNullParameter(pushTokenType, "pushTokenType");
        // A missing key yields the empty default, so callers never receive null.
        Set<String> stringSet = this.preferences.getStringSet(pushTokenType.getValue(), new LinkedHashSet<>());
        // Copy, since the set returned by SharedPreferences must not be modified.
        Set<String> set = stringSet == null ? null : CollectionsKt.toSet(stringSet);
        return set == null ? SetsKt.emptySet() : set;
    }

    public final void appendDeviceTokens$sendbird_release(PushTokenType pushTokenType, Collection<String> tokens) {
        synchronized (this) {
            Intrinsics.checkNotNullParameter(pushTokenType, "pushTokenType");
            Intrinsics.checkNotNullParameter(tokens, "tokens");
            // plus builds a new set, so a token already present collapses into one entry and the
            // count stays the same.
            this.preferences.edit().putStringSet(pushTokenType.getValue(), SetsKt.plus(getDeviceTokens$sendbird_release(pushTokenType), tokens)).apply();
        }
    }

    public final void removeDeviceTokens$sendbird_release(PushTokenType pushTokenType, Collection<String> tokens) {
        synchronized (this) {
            Intrinsics.checkNotNullParameter(pushTokenType, "pushTokenType");
            Intrinsics.checkNotNullParameter(tokens, "tokens");
            // Tokens not in the cache are ignored; removing the last one stores an empty set under
            // the key rather than deleting it.
            this.preferences.edit().putStringSet(pushTokenType.getValue(), SetsKt.minus(getDeviceTokens$sendbird_release(pushTokenType), CollectionsKt.toSet(tokens))).apply();
        }
    }

    /**
     * Deletes only the per-type token keys in a single commit and keeps the last-deleted time.
     */
    public final void removeAllDeviceTokens$sendbird_release() {
        synchronized (this) {
            SharedPreferences.Editor edit = this.preferences.edit();
            for (PushTokenType pushTokenType : PushTokenType.values()) {
                edit.remove(pushTokenType.getValue());
            }
            edit.apply();
        }
    }

    /**
     * Also wipes the last-deleted time, so its getter returns 0 afterwards.
     */
    public final void clearAll$sendbird_release() {
        synchronized (this) {
            this.preferences.edit().clear().apply();
        }
    }
}
