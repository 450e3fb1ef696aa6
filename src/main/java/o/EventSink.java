/*
 * Collects two ordered lists, raw JSON events and tracked states, each appended by its own
 * synchronized method on the sink instance.
 */
package o;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Where ingested analytics events (EventIngestCallback) and the session's tracked states go: kept in order of arrival. */
public final class EventSink {
    public final Context context;
    public final List<JSONObject> events = new ArrayList<>();
    public final List<TrackedState> states = new ArrayList<>();

    public EventSink(Context context) {
        this.context = context;
    }

    public synchronized void accept(JSONObject event) {
        // Both adders lock the same instance, so appends from different threads happen one at a
        // time.
        events.add(event);
    }

    /** A tracked state of the session, kept in order of arrival. */
    public synchronized void record(TrackedState state) {
        states.add(state);
    }
}
