/*
 * Immutable holder of a transport context built through its nested Builder: the builder rejects a
 * null backend name or priority as soon as it is set, and build() fails, naming whichever required
 * field was never set. Extras are optional and may stay null. Equality compares against any
 * EventTransportContext through its getters, with extras compared by content.
 */
package app;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

/**
 * The value class behind EventTransportContext.builder(): backend name, priority and extras as
 * set; equal when all three are.
 */
final class EventTransportContextImpl extends EventTransportContext {
    private final String backendName;
    private final byte[] extras;
    private final Priority priority;

    private EventTransportContextImpl(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any EventTransportContext, not just this class, so another implementation
        // holding the same three values is equal.
        if (!(o instanceof EventTransportContext)) {
            return false;
        }
        EventTransportContext that = (EventTransportContext) o;
        // Arrays.equals treats two null extras as equal and compares non-null ones byte by byte.
        return backendName.equals(that.getBackendName())
                && Arrays.equals(extras, that.getExtras())
                && priority.equals(that.getPriority());
    }

    @Override
    public int hashCode() {
        // Each field's hash is mixed in by multiplying by 1000003 and XOR-ing the next: ((backend
        // * 1000003) ^ extras) * 1000003 ^ priority; Arrays.hashCode gives 0 for null extras.
        return ((backendName.hashCode() * 1000003) ^ Arrays.hashCode(extras)) * 1000003 ^ priority.hashCode();
    }

    static final class Builder extends EventTransportContext.Builder {
        private String backendName;
        private byte[] extras;
        private Priority priority;

        @Override
        public EventTransportContext.Builder setBackendName(String backendName) {
            // Null is rejected at once, so build() can only report a backend name that was never
            // set.
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        @Override
        public EventTransportContext.Builder setExtras(byte[] extras) {
            this.extras = extras;
            return this;
        }

        @Override
        public EventTransportContext.Builder setPriority(Priority priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        @Override
        public EventTransportContext build() {
            // Missing names are listed in a fixed order: with neither set, the message ends "
            // backendName priority".
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing required properties:"
                        + (backendName == null ? " backendName" : "") + (priority == null ? " priority" : ""));
            }
            return new EventTransportContextImpl(backendName, extras, priority);
        }
    }
}
