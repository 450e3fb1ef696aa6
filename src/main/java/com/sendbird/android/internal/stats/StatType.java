/*
 * Lists the kinds of recorded stats. Each has the string used on the wire and in JSON, plus a flag
 * telling whether it may be built from an external map. @SerializedName makes Gson read and write
 * the same strings as value, and the companion turns a string back into a constant.
 */
package com.sendbird.android.internal.stats;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;


public enum StatType {
    /**
     * The trailing 2 and null select the defaulting constructor, so these four constants get
     * isExternal false. Only NOTIFICATION_STATS passes true.
     */
    @SerializedName("api:result") API_RESULT("api:result", false, 2, null),
    @SerializedName("ws:connect") WS_CONNECT("ws:connect", false, 2, null),
    @SerializedName("feature:local_cache") FEATURE_LOCAL_CACHE("feature:local_cache", false, 2, null),
    @SerializedName("feature:local_cache_event") FEATURE_LOCAL_CACHE_EVENT("feature:local_cache_event", false, 2, null),
    @SerializedName("noti:stats") NOTIFICATION_STATS("noti:stats", true);

    public static final Companion Companion = new Companion(null);
    private final String value;
    private final boolean isExternal;

    StatType(String str, boolean z) {
        this.value = str;
        this.isExternal = z;
    }

    // Default-argument bridge: bit 2 of the mask means isExternal was omitted
    StatType(String str, boolean z, int i, DefaultConstructorMarker constructorMarker) {
        this(str, (i & 2) != 0 ? false : z);
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isExternal() {
        return this.isExternal;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Scans values() in declaration order and ignores case, so "Noti:Stats" yields
         * NOTIFICATION_STATS. No match, or a null string, gives null.
         */
        public final StatType from$sendbird_release(String str) {
            StatType it;
            StatType[] statTypeArrValues = StatType.values();
            int length = statTypeArrValues.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    it = null;
                    break;
                }
                it = statTypeArrValues[i];
                if (StringsKt.equals(it.getValue(), str, true)) {
                    break;
                }
                i++;
            }
            return it;
        }
    }
}
