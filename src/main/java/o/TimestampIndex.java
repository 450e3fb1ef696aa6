/*
 * Subtitle index over WebVTT cues. The constructor records each cue's start and end in an
 * interleaved array and keeps a sorted copy of all those times. The sorted copy answers the
 * event-time queries. getCues scans the interleaved array for cues active at a time, keeps cues
 * with a set line in list order, and stacks the rest by start time.
 */
package o;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class TimestampIndex implements Subtitle {
    private final long[] sortedTimes;
    private final List<WebvttCueInfo> entries;
    private final long[] times;

    public TimestampIndex(List<WebvttCueInfo> list) {
        this.entries = Collections.unmodifiableList(new ArrayList(list));
        this.times = new long[(list.size() * 2)];
        for (int i = 0; i < list.size(); i++) {
            WebvttCueInfo entry = list.get(i);
            // Entry i's start goes to index 2i and its end to 2i+1, so cue 1 uses slots 2 and 3.
            this.times[i * 2] = entry.startTimeUs;
            this.times[(i * 2) + 1] = entry.endTimeUs;
        }
        this.sortedTimes = Arrays.copyOf(this.times, this.times.length);
        Arrays.sort(this.sortedTimes);
    }

    @Override
    public int getNextEventTimeIndex(long j) {
        // With inclusive false, this finds the first sorted time strictly after j. For times
        // {0,5,5,9} and j 5, the result is index 3. An index past the end means no later event and
        // becomes -1.
        int index = Util.binarySearchCeil(this.sortedTimes, j, false, false);
        return index < this.sortedTimes.length ? index : -1;
    }

    @Override
    public int getEventTimeCount() {
        return this.sortedTimes.length;
    }

    @Override
    public long getEventTime(int i) {
        Assertions.checkArgument(i >= 0);
        Assertions.checkArgument(i < this.sortedTimes.length);
        return this.sortedTimes[i];
    }

    @Override
    public List<Cue> getCues(long j) {
        List<Cue> result = new ArrayList<>();
        List<WebvttCueInfo> withoutLine = new ArrayList<>();
        for (int i = 0; i < this.entries.size(); i++) {
            // Active means start <= j < end, so a cue that ends exactly at j is excluded.
            if (this.times[i * 2] <= j && j < this.times[(i * 2) + 1]) {
                WebvttCueInfo entry = this.entries.get(i);
                // Entries without a line set are collected and placed by start time below.
                if (entry.cue.line == -3.4028235E38f) {
                    withoutLine.add(entry);
                } else {
                    result.add(entry.cue);
                }
            }
        }
        Collections.sort(withoutLine, (first, second) -> Long.compare(first.startTimeUs, second.startTimeUs));
        for (int i = 0; i < withoutLine.size(); i++) {
            // The earliest-starting unset cue gets line -1, the last line, counted by line number
            // (type 1). Later ones take -2, -3 and so on, stacking upward.
            result.add(withoutLine.get(i).cue.buildUpon().setLine((-1) - i, 1).build());
        }
        return result;
    }

}
