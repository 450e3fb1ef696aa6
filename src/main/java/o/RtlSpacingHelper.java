package o;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

public final class RtlSpacingHelper implements SeekMap {
    public final int InstrumentAction;
    public final long[] Instrument;
    public final int[] values;
    private final long toString;
    public final long[] valueOf;
    public final long[] durationsUs;

    /**
     * The four arrays are stored without copying and must all have the same length, because the
     * count comes from the sizes array.
     */
    public RtlSpacingHelper(int[] iArr, long[] jArr, long[] jArr2, long[] jArr3) {
        this.values = iArr;
        this.valueOf = jArr;
        this.durationsUs = jArr2;
        this.Instrument = jArr3;
        // With no chunks the total duration is 0. Example: start times 0 and 5000 with durations
        // 5000 and 4000 give 9000.
        this.InstrumentAction = iArr.length;
        // total duration: start time of the last chunk plus its duration
        this.toString = this.InstrumentAction > 0
                ? jArr2[this.InstrumentAction - 1] + jArr3[this.InstrumentAction - 1] : 0;
    }

    public int getChunkIndex(long j) {
        return Util.binarySearchFloor(this.Instrument, j, true, true);
    }

    @Override
    public long getDurationUs() {
        return this.toString;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long j) {
        int index = getChunkIndex(j);
        // Point built from the found chunk's start time and byte offset.
        SeekPoint createintentfromsuggestion = new SeekPoint(this.Instrument[index], this.valueOf[index]);
        // Return a single point when the chunk starts at or after the target, or when it is the
        // last chunk; otherwise also return the next chunk.
        if (createintentfromsuggestion.timeUs >= j || index == this.InstrumentAction - 1) {
            return new SeekMap.SeekPoints(createintentfromsuggestion);
        }
        return new SeekMap.SeekPoints(createintentfromsuggestion, new SeekPoint(this.Instrument[index + 1], this.valueOf[index + 1]));
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChunkIndex(length=");
        sb.append(this.InstrumentAction);
        sb.append(", sizes=");
        sb.append(Arrays.toString(this.values));
        sb.append(", offsets=");
        sb.append(Arrays.toString(this.valueOf));
        sb.append(", timeUs=");
        sb.append(Arrays.toString(this.Instrument));
        sb.append(", durationsUs=");
        sb.append(Arrays.toString(this.durationsUs));
        sb.append(")");
        return sb.toString();
    }
}
