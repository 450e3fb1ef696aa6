/*
 * Singleton that forwards a statistic, given as a type and a data map, to the main object held by
 * SendbirdChat.INSTANCE and returns that object's boolean result.
 */
package com.sendbird.android.internal;

import com.sendbird.android.SendbirdChat;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SendbirdStatistics {
    public static final SendbirdStatistics INSTANCE = new SendbirdStatistics();

    private SendbirdStatistics() {
    }

    /**
     * Static, so callers need not go through INSTANCE; null arguments throw before anything is
     * forwarded.
     */
    public static final boolean appendStat(String type, Map<String, ? extends Object> data) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(data, "data");
        return SendbirdChat.INSTANCE.getSendbirdChatMain$sendbird_release().appendStat$sendbird_release(type, data);
    }
}
