/*
 * Builds a "data_highway_log" tracking event whose properties are the title and message taken from
 * their wrappers.
 */
package o;

/** A log line for the app's log pipeline (the data highway), sent as an event. */
public final class DataHighwayLogEvent extends TrackingEvent {
    public DataHighwayLogEvent(LogMessage message, LogTitle title) {
        super("data_highway_log");
        // Both properties come from getValue, so the event carries the plain values and not the
        // wrappers.
        putProperty("title", title.getValue());
        putProperty("message", message.getValue());
    }
}
