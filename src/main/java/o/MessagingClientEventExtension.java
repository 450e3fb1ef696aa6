/*
 * Wraps one Firebase MessagingClientEvent, created through Builder and turned into protobuf bytes
 * by toByteArray. The builder's constructor is package-private, so outside code starts from
 * builder(). build passes whatever event was set, possibly none, into a new instance.
 */
package o;

import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class MessagingClientEventExtension {
    /**
     * This field is final and set only by the constructor, so an instance keeps its event for
     * life.
     */
    private final MessagingClientEvent event;

    /**
     * The event stays null unless setEvent is called before build.
     */
    public static final class Builder {
        private MessagingClientEvent event = null;

        Builder() {
        }

        public MessagingClientEventExtension build() {
            return new MessagingClientEventExtension(this.event);
        }

        public Builder setEvent(MessagingClientEvent messagingClientEvent) {
            this.event = messagingClientEvent;
            return this;
        }
    }

    static {
        new Builder().build();
    }

    MessagingClientEventExtension(MessagingClientEvent messagingClientEvent) {
        this.event = messagingClientEvent;
    }

    public byte[] toByteArray() {
        // Encoding is delegated to the Firebase library's ProtoEncoderDoNotUse, which receives
        // this whole object.
        return ProtoEncoderDoNotUse.encode(this);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Null when the builder never set an event.
     */
    public MessagingClientEvent getEvent() {
        return this.event;
    }
}
