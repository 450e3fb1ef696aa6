/*
 * Wraps a long sectionDate as a key. Keys order by ascending date and are equal and hash alike
 * when the dates match, so one key works in both sorted and hashed collections.
 */
package com.app.dream11.chat.models;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageSectionKey implements Comparable<ChatMessageSectionKey> {
    public ChatMessageSectionKey(long sectionDate) {
        this.sectionDate = sectionDate;
    }

    private final long sectionDate;

    public final long getSectionDate() {
        return this.sectionDate;
    }

    @Override
    public int compareTo(ChatMessageSectionKey other) {
        Intrinsics.checkNotNullParameter(other, "other");
        long ownDate = this.sectionDate;
        long otherDate = other.sectionDate;
        // Explicit comparisons avoid the overflow of subtracting: Long.MIN_VALUE minus 1 wraps to
        // a positive value and would wrongly sort as greater.
        return ownDate > otherDate ? 1 : ownDate < otherDate ? -1 : 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses the same single field as compareTo and hashCode, keeping all three
        // consistent.
        return (obj instanceof ChatMessageSectionKey) && ((ChatMessageSectionKey) obj).sectionDate == this.sectionDate;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.sectionDate);
    }
}
