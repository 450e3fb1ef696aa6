/*
 * Looks up timed items: the items at a time, plus the change times by index and their count.
 */
package o;

import java.util.List;

/**
 * Items keyed by time: the items at a time, the index of the next change after it, and the change times.
 */
public interface TimedItemSource {
    List<TimedItem> getItems(long time);

    int getNextIndex(long time);

    long getTime(int index);

    int getTimeCount();
}
