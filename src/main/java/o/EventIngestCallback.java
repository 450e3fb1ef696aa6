/*
 * Feeds a stored JSON batch into an `EventSink` when a channel event arrives. `onChannelEvent`
 * parses the `batch` string into an array and maps each element in turn with the sink's context.
 * It then hands each result to the sink.
 */
package o;

import json.JsonParser2;

import org.json.JSONArray;
import org.json.JSONException;

import events.EventMapper;

public final class EventIngestCallback implements ChannelCallback {
    public EventIngestCallback(EventSink sink, String batch) {
        this.sink = sink;
        this.batch = batch;
    }

    @Override public final void onChannelEvent(String event, int channelId) {
        AnalyticsLog.warn("AnalyticsManager","Failed to inject events");
        final EventSink sink = this.sink;

        // Hand each event of the batch to the sink one by one.
        final JSONArray arr = JsonParser2.parseArray(this.batch);

        for (int i = 0; i < arr.length(); i++) {
            try {
                // A `JSONException` on one element is swallowed, so that element is skipped and
                // the loop goes on with the rest.
                sink.accept(EventMapper.map(sink.context, arr.get(i).toString()));
            } catch (JSONException ignored) { }
        }
    }

    @Override public final void onChannelError(String e) {
        AnalyticsLog.info("AnalyticsManager","events ingested");
    }

    public final EventSink sink;
    public final String batch;
}
