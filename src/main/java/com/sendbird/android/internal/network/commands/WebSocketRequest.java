/*
 * Describes a request sent as a socket command that carries a command type and request id. By
 * default, whether it needs an ack is read from its command type.
 */
package com.sendbird.android.internal.network.commands;

import kotlin.jvm.internal.Intrinsics;

public interface WebSocketRequest extends Request {

    CommandType getCommandType();

    String getRequestId();

    @Override
    boolean isAckRequired();

    public static final class DefaultImpls {
        /**
         * This is the shared body that implementers delegate to. It calls
         * getCommandType().isAckRequired(), so getCommandType must not return null here.
         */
        public static boolean isAckRequired(WebSocketRequest webSocketRequest) {
            Intrinsics.checkNotNullParameter(webSocketRequest, "this");
            return webSocketRequest.getCommandType().isAckRequired();
        }
    }
}
