package com.sendbird.android.internal.push;

import o.Checks;
import o.ConstructorMarker;
import o.TextMatcher;

/**
 * Each constant carries the lowercase wire value that from() matches against, ignoring case.
 */
public enum PushSessionKeyTopic {
    DELIVERY_RECEIPT("delivery_receipt"),

    PUSH_ACKNOWLEDGEMENT("push_acknowledgement");

    public static final Companion Companion = new Companion(null);

    private final String value;

    PushSessionKeyTopic(String str) {
        this.value = str;
    }

    public final String getValue$sendbird_release() {
        return this.value;
    }

    /**
     * Callers use the static Companion instance; the marker constructor only delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        // Case-insensitive lookup by wire value; null when nothing matches
        public final PushSessionKeyTopic from(String value) {
            Checks.checkNotNullParameter(value, "value");
            for (PushSessionKeyTopic it : PushSessionKeyTopic.values()) {
                if (TextMatcher.equals(it.getValue$sendbird_release(), value, true)) {
                    return it;
                }
            }
            return (PushSessionKeyTopic) null;
        }
    }
}
