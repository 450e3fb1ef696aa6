/*
 * A Message subclass whose only content is the NotifyType passed to the Message constructor.
 */
package common;

import com.app.dream11.dream11.messagepool.NotifyType;

import o.Message;

/** A message of the app's message pool that only tells its kind (e.g. LOG_OUT); it carries no data. */
public class NotifyMessage extends Message {
    public NotifyMessage(NotifyType type) {
        super(type);
    }
}
