/*
 * Implements a Transport that packs each event with a fixed context, transport name, encoding and
 * transformer into a TransportRequest, then hands it to a TransportRequestSender with a callback.
 * send goes through schedule with a new RegionIteratorClosure as the callback, so both entry
 * points reach the sender the same way. Every field is final and set once in the constructor, so
 * each request from one instance shares the same context, name, encoding and transformer.
 */
package app;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;

final class EventEncoder<T> implements Transport<T> {

    private final TransportContext rect;

    private final String transportName;

    private final Encoding mode;

    private final Transformer<T, byte[]> transformer;

    private final TransportRequestSender region;

    EventEncoder(
            TransportContext rect,
            String transportName,
            Encoding mode,
            Transformer<T, byte[]> transformer,
            TransportRequestSender region) {
        this.rect = rect;
        this.transportName = transportName;
        this.mode = mode;
        this.transformer = transformer;
        this.region = region;
    }

    @Override
    public void send(Event<T> event) {
        schedule(event, new RegionIteratorClosure());
    }

    @Override
    public void schedule(
            Event<T> event, TransportScheduleCallback callback) {
        // The event is not transformed here; the request carries the transformer, and its
        // getPayload applies it to the event payload later.
        region.send(
                TransportRequest.newBuilder()
                        .setContext(rect)
                        .setEvent(event)
                        .setTransportName(transportName)
                        .setTransformer(transformer)
                        .setMode(mode)
                        .build(),
                callback);
    }

    TransportContext getRect() {
        return rect;
    }
}
