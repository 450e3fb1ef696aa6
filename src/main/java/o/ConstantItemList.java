/*
 * Serves one fixed list of timed items whatever time is asked for, reporting a single time slot at
 * 0 and -1 as the next index, so callers see no change over time.
 */
package o;

import java.util.List;

final class ConstantItemList implements TimedItemSource {
    private final List<TimedItem> items;

    public ConstantItemList(List<TimedItem> list) {
        this.items = list;
    }

    @Override // o.TimedItemSource
    public List<TimedItem> getItems(long time) {
        return this.items;
    }

    @Override // o.TimedItemSource
    public int getNextIndex(long time) {
        return -1;
    }

    @Override // o.TimedItemSource
    public long getTime(int index) {
        return 0;
    }

    @Override // o.TimedItemSource
    public int getTimeCount() {
        return 1;
    }
}
