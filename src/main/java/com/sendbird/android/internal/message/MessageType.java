/*
 * Maps a message's short wire code to one of three message kinds and back. Each constant stores
 * its one canonical code, and getValue returns it. The companion's from also accepts extra alias
 * codes, so the mapping is many-to-one: from("MEDI").getValue() yields "MESG", not "MEDI". The
 * static from forwards to the companion so Java and Kotlin callers share one lookup.
 */
package com.sendbird.android.internal.message;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum MessageType {
    ADMIN_MESSAGE("ADMM"),
    USER_MESSAGE("MESG"),
    FILE_MESSAGE("FILE");
    
    public static final Companion Companion = new Companion(null);
    /**
     * This is the code that getValue returns and that from maps back to this constant.
     * from(getValue()) always gives back the same constant.
     */
    private final String value;

    private MessageType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    /** Kotlin callers' MessageType.from (the companion's lookup). */
    public static MessageType from(String messageType) {
        return Companion.from(messageType);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Returns null for any unknown code rather than throwing, so callers must handle null. A
         * null argument fails the not-null check instead of returning null. Matching is exact and
         * case-sensitive.
         */
        public final MessageType from(String messageType) {
            Intrinsics.checkNotNullParameter(messageType, "messageType");
            // The switch on String.hashCode only narrows the candidates, and each case still
            // checks equals. Another string that shares a hash falls through to null. For example,
            // "MEDI" hashes to 2362397, passes equals("MEDI"), and returns USER_MESSAGE.
            switch (messageType.hashCode()) {
                case 2004227:
                    if (!messageType.equals("ADMM")) {
                        return null;
                    }
                    return MessageType.ADMIN_MESSAGE;
                case 2004905:
                    // An alias code: "AEDI" maps to the same constant as "ADMM", and "BRDM" in the
                    // next case does too.
                    if (messageType.equals("AEDI")) {
                        return MessageType.ADMIN_MESSAGE;
                    }
                    return null;
                case 2047193:
                    if (messageType.equals("BRDM")) {
                        return MessageType.ADMIN_MESSAGE;
                    }
                    return null;
                case 2153860:
                    // The alias "FEDI" resolves to FILE_MESSAGE, just as "MEDI" below resolves to
                    // USER_MESSAGE.
                    if (messageType.equals("FEDI")) {
                        return MessageType.FILE_MESSAGE;
                    }
                    return null;
                case 2157948:
                    if (messageType.equals("FILE")) {
                        return MessageType.FILE_MESSAGE;
                    }
                    return null;
                case 2362397:
                    if (messageType.equals("MEDI")) {
                        return MessageType.USER_MESSAGE;
                    }
                    return null;
                case 2362860:
                    if (messageType.equals("MESG")) {
                        return MessageType.USER_MESSAGE;
                    }
                    return null;
                default:
                    return null;
            }
        }

        /**
         * This constructor exists only for the static field above, which passes null for the
         * marker. It then runs the private no-argument constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
