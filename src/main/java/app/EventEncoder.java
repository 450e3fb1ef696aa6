package app;

/**
 * Transport bound to one context, name, encoding and serializer; every event sent shares these.
 */
final class EventEncoder<T> implements EventTransport<T> {

    private final EventTransportContext rect;

    private final String transportName;

    private final PayloadEncoding mode;

    private final PayloadTransformer<T, byte[]> transformer;

    private final TransportRequestSender region;

    EventEncoder(
            EventTransportContext rect,
            String transportName,
            PayloadEncoding mode,
            PayloadTransformer<T, byte[]> transformer,
            TransportRequestSender region) {
        this.rect = rect;
        this.transportName = transportName;
        this.mode = mode;
        this.transformer = transformer;
        this.region = region;
    }

    @Override
    public void send(TransportEvent<T> event) {
        // Fire-and-forget send: the result goes to a default callback.
        schedule(event, new RegionIteratorClosure());
    }

    @Override
    public void schedule(
            TransportEvent<T> event, ScheduleCallback callback) {
        // Builds a new request per event and hands it to the sender with the caller's callback.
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

    EventTransportContext getRect() {
        return rect;
    }
}
