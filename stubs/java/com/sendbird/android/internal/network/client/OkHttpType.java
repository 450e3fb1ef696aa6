package com.sendbird.android.internal.network.client;

/** Chat SDK replacement: which HTTP client pool a request uses (one pool here). */
public enum OkHttpType {
    DEFAULT, LONG, BACK_SYNC, API_CALL_WITH_CALLBACK
}
