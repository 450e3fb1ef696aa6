/*
 * Lets an object describe itself as a NewEvents analytics event for sending.
 */
package o;

import com.app.dream11.model.NewEvents;

/** Something that can be tracked: it gives the event to send. */
public interface Trackable {
    NewEvents toEvent();
}
