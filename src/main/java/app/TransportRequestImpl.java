/*
 * A request is assembled through the nested Builder. Each setter rejects null with a
 * NullPointerException that names the property, and build() checks all five fields at once before
 * passing them to the private constructor. The built object only exposes the stored values;
 * getEvent and getTransformer stay package-private, as do their setters. The builder keeps its
 * fields after build(), so calling build() again yields another request with the same values.
 */
package app;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * The value class behind TransportRequest (what TransportRequest.newBuilder() builds): every field
 * is required, build() fails naming the ones not set.
 */
final class TransportRequestImpl extends TransportRequest {
    private final TransportContext context;
    private final String transportName;
    private final Event<?> event;
    private final Transformer<?, byte[]> transformer;
    private final Encoding mode;

    private TransportRequestImpl(TransportContext context, String transportName, Event<?> event,
            Transformer<?, byte[]> transformer, Encoding mode) {
        this.context = context;
        this.transportName = transportName;
        this.event = event;
        this.transformer = transformer;
        this.mode = mode;
    }

    @Override
    public TransportContext getContext() {
        return context;
    }

    @Override
    public String getTransportName() {
        return transportName;
    }

    @Override
    Event<?> getEvent() {
        return event;
    }

    @Override
    Transformer<?, byte[]> getTransformer() {
        return transformer;
    }

    @Override
    public Encoding getMode() {
        return mode;
    }

    @Override
    public String toString() {
        return "TransportRequest{context=" + context + ", transportName=" + transportName + ", event=" + event
                + ", transformer=" + transformer + ", mode=" + mode + "}";
    }

    /**
     * Collects the five properties one at a time. Fields stay null until set, and null is how
     * build() detects a property that was never supplied.
     */
    static final class Builder extends TransportRequest.Builder {
        private TransportContext context;
        private String transportName;
        private Event<?> event;
        private Transformer<?, byte[]> transformer;
        private Encoding mode;

        @Override
        public TransportRequest.Builder setContext(TransportContext context) {
            if (context == null) {
                // The message uses the property name transportContext rather than the field name,
                // the same name that build() reports.
                throw new NullPointerException("Null transportContext");
            }
            this.context = context;
            return this;
        }

        @Override
        public TransportRequest.Builder setTransportName(String transportName) {
            if (transportName == null) {
                throw new NullPointerException("Null transportName");
            }
            this.transportName = transportName;
            return this;
        }

        @Override
        TransportRequest.Builder setEvent(Event<?> event) {
            if (event == null) {
                throw new NullPointerException("Null event");
            }
            this.event = event;
            return this;
        }

        @Override
        TransportRequest.Builder setTransformer(Transformer<?, byte[]> transformer) {
            if (transformer == null) {
                throw new NullPointerException("Null transformer");
            }
            this.transformer = transformer;
            return this;
        }

        @Override
        TransportRequest.Builder setMode(Encoding mode) {
            if (mode == null) {
                // Reported as encoding, matching the name build() uses for this field.
                throw new NullPointerException("Null encoding");
            }
            this.mode = mode;
            return this;
        }

        @Override
        public TransportRequest build() {
            // Appends a space-prefixed name for each unset property so one exception lists every
            // gap. For example, with only context and event set, the message reads "Missing
            // required properties: transportName transformer encoding".
            String missing = "";
            if (context == null) missing += " transportContext";
            if (transportName == null) missing += " transportName";
            if (event == null) missing += " event";
            if (transformer == null) missing += " transformer";
            if (mode == null) missing += " encoding";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Reached only when all five fields are non-null, so every getter of the built request
            // returns a non-null value.
            return new TransportRequestImpl(context, transportName, event, transformer, mode);
        }
    }
}
