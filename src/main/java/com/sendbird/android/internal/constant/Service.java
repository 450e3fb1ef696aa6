/*
 * Lists the services, each with a lowercase string value and an integer weight. from resolves a
 * string to a service without regard to case, and the all list holds every constant in declaration
 * order.
 */
package com.sendbird.android.internal.constant;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public enum Service {
    Chat("chat", 1000),
    Feed("feed", 900);

    public static final Companion Companion = new Companion(null);
    /**
     * Built once when the class is initialised, from values(), so it lists Chat and then Feed.
     */
    private static final List<Service> all = ArraysKt.toList(values());

    private final String value;
    private final int weight;

    public final String getValue() {
        return this.value;
    }

    public final int getWeight() {
        return this.weight;
    }

    private Service(String value, int weight) {
        this.value = value;
        this.weight = weight;
    }

    /**
     * Static entry point that hands the lookup to the Companion instance.
     */
    public static Service from(String value) {
        return Companion.from(value);
    }

    public static final class Companion {
        public final List<Service> getAll$sendbird_release() {
            return Service.all;
        }

        private Companion() {
        }

        // Case-insensitive lookup by value; null when nothing matches.
        public final Service from(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Returns the first constant in declaration order whose value matches. For example,
            // "FEED" and "feed" both give Feed, while "voice" matches nothing and gives null.
            for (Service service : Service.values()) {
                if (StringsKt.equals(service.getValue(), value, true)) {
                    return service;
                }
            }
            return null;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
