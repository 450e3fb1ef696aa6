package com.sendbird.android.internal.network.commands;

/** Chat SDK replacement: anything sent to the chat server (REST call or WebSocket command). */
public interface Request {
    boolean isAckRequired();
}
