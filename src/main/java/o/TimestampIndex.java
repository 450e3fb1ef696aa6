package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class TimestampIndex implements TimedContent {
    private final long[] sortedTimes;
    private final List<TimedEntry> entries;
    /**
     * Entry i's start sits at index 2i and its end at 2i+1, parallel to entries.
     */
    private final long[] times;

    public TimestampIndex(List<TimedEntry> list) {
        this.entries = Collections.unmodifiableList(new ArrayList(list));
        this.times = new long[(list.size() * 2)];
        for (int i = 0; i < list.size(); i++) {
            TimedEntry entry = list.get(i);
            this.times[i * 2] = entry.startTime;
            this.times[(i * 2) + 1] = entry.endTime;
        }
        // The sorted copy keeps duplicates, so two entries sharing a time count that time twice.
        this.sortedTimes = Arrays.copyOf(this.times, this.times.length);
        Arrays.sort(this.sortedTimes);
    }

    @Override
    public int getNextTimeIndex(long j) {
        int index = SearchUtil.binarySearchCeil(this.sortedTimes, j, false, false);
        // An index equal to the array length means no later time, reported as -1.
        return index < this.sortedTimes.length ? index : -1;
    }

    @Override
    public int getTimeCount() {
        return this.sortedTimes.length;
    }

    @Override
    public long getTime(int i) {
        Preconditions.checkArgument(i >= 0);
        Preconditions.checkArgument(i < this.sortedTimes.length);
        return this.sortedTimes[i];
    }

    @Override
    public List<ContentItem> getItemsAt(long j) {
        List<ContentItem> result = new ArrayList<>();
        List<TimedEntry> withoutLine = new ArrayList<>();
        for (int i = 0; i < this.entries.size(); i++) {
            // An entry is active on a half-open range: included at its start, excluded at its end.
            if (this.times[i * 2] <= j && j < this.times[(i * 2) + 1]) {
                TimedEntry entry = this.entries.get(i);
                // Entries without a line set are collected and placed by start time below.
                if (entry.content.line == -3.4028235E38f) {
                    withoutLine.add(entry);
                } else {
                    result.add(entry.content);
                }
            }
        }
        // Unset entries starting at 9 and 2 get lines -2 and -1: the earliest start takes -1.
        Collections.sort(withoutLine, (first, second) -> Long.compare(first.startTime, second.startTime));
        for (int i = 0; i < withoutLine.size(); i++) {
            result.add(((TimedEntry) withoutLine.get(i)).content.toBuilder().setLine((-1) - i, 1).build());
        }
        return result;
    }

}
