/*
 * Describes a transport context by backend name, priority and optional extra bytes, built through
 * a builder whose concrete class is EventTransportContextImpl. Since builder() presets
 * Priority.DEFAULT, callers who skip setPriority get that value.
 */
package app;

import android.util.Base64;

import com.google.android.datatransport.Priority;

public abstract class EventTransportContext {
    public boolean hasExtras() {
        return getExtras() != null;
    }

    public abstract String getBackendName();

    public abstract Priority getPriority();

    public abstract byte[] getExtras();

    public static Builder builder() {
        return new EventTransportContextImpl.Builder()
                .setPriority(Priority.DEFAULT);
    }

    public abstract static class Builder {
        public abstract Builder setBackendName(String backendName);

        public abstract Builder setPriority(Priority priority);

        public abstract Builder setExtras(byte[] extras);

        public abstract EventTransportContext build();
    }

    @Override
    public final String toString() {
        // Extras print as Base64 without line breaks, or as an empty string when absent.
        return String.format(
                "TransportContext(%s, %s, %s)",
                getBackendName(),
                getPriority(),
                getExtras() == null ? "" : Base64.encodeToString(getExtras(), Base64.NO_WRAP));
    }

    /**
     * Copies the name and extras into a new instance with the given priority; this one is left
     * unchanged.
     */
    public EventTransportContext withPriority(Priority priority) {
        return builder()
                .setBackendName(getBackendName())
                .setPriority(priority)
                .setExtras(getExtras())
                .build();
    }
}
