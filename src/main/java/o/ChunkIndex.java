/*
 * Seek map over a stream split into chunks, with each chunk's byte size, byte offset, duration and
 * start time held in parallel arrays indexed by chunk. getChunkIndex finds the chunk holding a
 * time by binary search over timesUs. getSeekPoints turns that chunk into seek points, adding the
 * next chunk as well when the time falls inside it, and isSeekable always returns true.
 */
package o;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

public final class ChunkIndex implements SeekMap {
    public final int length;
    public final long[] timesUs;
    public final int[] sizes;
    private final long durationUs;
    public final long[] offsets;
    public final long[] durationsUs;

    /**
     * The four arrays are stored without copying and must all have the same length, because the
     * count comes from the sizes array.
     */
    public ChunkIndex(int[] iArr, long[] jArr, long[] jArr2, long[] jArr3) {
        this.sizes = iArr;
        this.offsets = jArr;
        this.durationsUs = jArr2;
        this.timesUs = jArr3;
        // With no chunks the total duration is 0. Example: start times 0 and 5000 with durations
        // 5000 and 4000 give 9000.
        this.length = iArr.length;
        // total duration: start time of the last chunk plus its duration
        this.durationUs = this.length > 0
                ? jArr2[this.length - 1] + jArr3[this.length - 1] : 0;
    }

    public int getChunkIndex(long j) {
        // timesUs must be ascending. binarySearchFloor returns the last index whose start is at or
        // below j: inclusive true lets an exact match return its own index, and stayInBounds true
        // turns a time before the first chunk into 0 instead of -1. Example: times 0, 5000 and
        // 10000 with j 7000 give 1.
        return Util.binarySearchFloor(this.timesUs, j, true, true);
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long j) {
        int index = getChunkIndex(j);
        // Point built from the found chunk's start time and byte offset.
        SeekPoint seekPoint = new SeekPoint(this.timesUs[index], this.offsets[index]);
        // Return a single point when the chunk starts at or after the target, or when it is the
        // last chunk; otherwise also return the next chunk.
        if (seekPoint.timeUs >= j || index == this.length - 1) {
            return new SeekMap.SeekPoints(seekPoint);
        }
        // Example: with times 0 and 5000 and offsets 0 and 800, j 3000 finds index 0, which starts
        // before j and is not last, so points (0, 0) and (5000, 800) are returned for the seeker
        // to choose between.
        return new SeekMap.SeekPoints(seekPoint, new SeekPoint(this.timesUs[index + 1], this.offsets[index + 1]));
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChunkIndex(length=");
        sb.append(this.length);
        sb.append(", sizes=");
        sb.append(Arrays.toString(this.sizes));
        sb.append(", offsets=");
        sb.append(Arrays.toString(this.offsets));
        sb.append(", timeUs=");
        sb.append(Arrays.toString(this.timesUs));
        sb.append(", durationsUs=");
        sb.append(Arrays.toString(this.durationsUs));
        sb.append(")");
        return sb.toString();
    }
}
