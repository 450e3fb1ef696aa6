/*
 * Adapts a MessageManager to Handler.Callback, so that every message, whatever it contains, is
 * handled by calling MessageManager.handleMessage with the manager.
 */
package shared;

import android.os.Handler;
import android.os.Message;

public final class MessageManagerCallback implements Handler.Callback {
    public final MessageManager manager;

    public MessageManagerCallback(MessageManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        return MessageManager.handleMessage(this.manager);
    }
}
