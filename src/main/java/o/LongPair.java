/*
 * Holds two non-negative offsets that set a window around a position. closest returns whichever of
 * two candidate values lies in that window nearest the position, or falls back when neither fits.
 */
package o;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class LongPair {
    public static final LongPair ZERO;
    public final long first;
    public final long second;

    static {
        LongPair zero = new LongPair(0, 0);
        new LongPair(Long.MAX_VALUE, Long.MAX_VALUE);
        new LongPair(Long.MAX_VALUE, 0);
        new LongPair(0, Long.MAX_VALUE);
        ZERO = zero;
    }

    public LongPair(long first, long second) {
        // Both offsets must be non-negative, since they are subtracted from and added to the
        // position.
        Assertions.checkArgument(first >= 0);
        Assertions.checkArgument(second >= 0);
        this.first = first;
        this.second = second;
    }

    public long closest(long left, long value1, long value2) {
        long firstValue = this.first;
        // Zero offsets allow no deviation, so the position is returned unchanged.
        if (firstValue == 0 && this.second == 0) {
            return left;
        }
        // On overflow the bound becomes Long.MIN_VALUE or Long.MAX_VALUE instead of wrapping
        // around.
        long low = Util.subtractWithOverflowDefault(left, firstValue, Long.MIN_VALUE);
        long high = Util.addWithOverflowDefault(left, this.second, Long.MAX_VALUE);
        boolean v1In = low <= value1 && value1 <= high;
        boolean v2In = low <= value2 && value2 <= high;
        if (v1In && v2In) {
            // Example: left=100, first=10 and second=20 give the window [90,120]. With value1=95
            // and value2=115 both inside, the distances are 5 and 15, so 95 is returned. A tie
            // goes to value1.
            return Math.abs(value1 - left) <= Math.abs(value2 - left) ? value1 : value2;
        }
        if (v1In) {
            return value1;
        }
        // If neither candidate is in the window, the lower bound of the window is returned.
        return v2In ? value2 : low;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LongPair longPair = (LongPair) obj;
        if (this.first == longPair.first && this.second == longPair.second) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Each long is cut to an int before combining, so pairs that differ only in high bits
        // share a hash.
        return (((int) this.first) * 31) + ((int) this.second);
    }
}
