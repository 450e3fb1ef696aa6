/*
 * Base for message-pool messages; the notify type is fixed at construction and public.
 */
package o;

import com.app.dream11.dream11.messagepool.NotifyType;

/** A message of the app's message pool, of one kind. */
public class Message {
    public final NotifyType type;

    public Message(NotifyType type) {
        this.type = type;
    }
}
