package o;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Where ingested analytics events go (EventIngestCallback): kept in order of arrival. */
public final class EventSink {
    public final Context context;
    public final List<JSONObject> events = new ArrayList<>();

    public EventSink(Context context) {
        this.context = context;
    }

    public synchronized void accept(JSONObject event) {
        events.add(event);
    }
}
