package com.sendbird.android.internal.network.commands;

import o.Checks;

public interface WebSocketRequest extends Request {

    CommandType getCommandType();

    String getRequestId();

    @Override
    boolean isAckRequired();

    public static final class DefaultImpls {
        /**
         * Whether an acknowledgement is required depends only on the command type, never on the
         * individual request.
         */
        public static boolean isAckRequired(WebSocketRequest webSocketRequest) {
            Checks.checkNotNullParameter(webSocketRequest, "this");
            return webSocketRequest.getCommandType().isAckRequired();
        }
    }
}
