package app;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;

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

    /** The {@link Encoding} used to encode this event. */
    public abstract Encoding getMode();

    /** The event, without any transport-specific context. */
    abstract Event<?> getEvent();

    /** The {@link Transformer} that is used to encode the event into bytes. */
    abstract Transformer<?, byte[]> getTransformer();

    /** A transport-specific context object to complement the event. */
    public abstract TransportContext getContext();

    /** Gets the bytes that represent this event. */
    public byte[] getPayload() {
        // The raw cast lets the transformer accept the event's wildcard-typed payload; the builder
        // pairing is what makes event and transformer types agree.
        return (byte[]) ((Transformer) getTransformer()).apply(getEvent().getPayload());
    }

    /**
     * Mode, transformer and event setters are package-private, so outside callers can set only the
     * name and the context.
     */
    public abstract static class Builder {

        /** Sets the name of the transport that this event should be sent to. */
        public abstract Builder setTransportName(String transportName);

        /** Sets the {@link Encoding} for this event. */
        abstract Builder setMode(Encoding mode);

        /** Sets the {@link Transformer} that knows how to serialize the event to bytes. */
        abstract Builder setTransformer(Transformer<?, byte[]> transformer);

        /** Sets the {@link Event} for this event. */
        abstract Builder setEvent(Event<?> event);

        /** Sets a transport-specific additional data object to be appended to this event. */
        public abstract Builder setContext(TransportContext context);

        /** Builds a {@link TransportRequest}. */
        public abstract TransportRequest build();
    }
}
