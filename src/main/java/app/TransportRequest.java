package app;

/**
 * One event bundled with everything needed to deliver it: transport name, encoding, serializer and
 * context.
 */
abstract class TransportRequest {

    public static Builder newBuilder() {
        return new TransportRequestImpl.Builder();
    }

    /** The name of the transport that should receive this event. */
    public abstract String getTransportName();

    /** The {@link PayloadEncoding} used to encode this event. */
    public abstract PayloadEncoding getMode();

    /** The event, without any transport-specific context. */
    abstract TransportEvent<?> getEvent();

    /** The {@link PayloadTransformer} that is used to encode the event into bytes. */
    abstract PayloadTransformer<?, byte[]> getTransformer();

    /** A transport-specific context object to complement the event. */
    public abstract EventTransportContext getContext();

    /** Gets the bytes that represent this event. */
    public byte[] getPayload() {
        // The raw cast lets the transformer accept the event's wildcard-typed payload; the builder
        // pairing is what makes event and transformer types agree.
        return (byte[]) ((PayloadTransformer) getTransformer()).transform(getEvent().getPayload());
    }

    /**
     * Mode, transformer and event setters are package-private, so outside callers can set only the
     * name and the context.
     */
    public abstract static class Builder {

        /** Sets the name of the transport that this event should be sent to. */
        public abstract Builder setTransportName(String transportName);

        /** Sets the {@link PayloadEncoding} for this event. */
        abstract Builder setMode(PayloadEncoding mode);

        /** Sets the {@link PayloadTransformer} that knows how to serialize the event to bytes. */
        abstract Builder setTransformer(PayloadTransformer<?, byte[]> transformer);

        /** Sets the {@link TransportEvent} for this event. */
        abstract Builder setEvent(TransportEvent<?> event);

        /** Sets a transport-specific additional data object to be appended to this event. */
        public abstract Builder setContext(EventTransportContext context);

        /** Builds a {@link TransportRequest}. */
        public abstract TransportRequest build();
    }
}
