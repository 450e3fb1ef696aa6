/*
 * Names the two push session key topics by their lowercase wire strings, and lets the companion
 * resolve a received string back to a constant.
 */
package com.sendbird.android.internal.push;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        // Case-insensitive lookup by wire value; null when nothing matches
        public final PushSessionKeyTopic from(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            for (PushSessionKeyTopic it : PushSessionKeyTopic.values()) {
                // The comparison ignores case, so "DELIVERY_RECEIPT" and "delivery_receipt" both
                // resolve to DELIVERY_RECEIPT.
                if (StringsKt.equals(it.getValue$sendbird_release(), value, true)) {
                    return it;
                }
            }
            return (PushSessionKeyTopic) null;
        }
    }
}
