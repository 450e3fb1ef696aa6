/*
 * Keeps parallel lists of parts and observers, where index i of one always matches index i of the
 * other, so a part's own observer can be unregistered when the part leaves. Positions are never
 * stored: adapterAt and offsetOf recompute them on every call by walking the parts and summing
 * getItemCount, which costs time linear in the number of parts. Every change to the list of parts
 * calls notifyDataSetChanged, while each PartObserver shifts its part's ranged events by that
 * part's current offset.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapters shown one after another as one list (o.MergedAdapter's leading, source and trailing
 * parts): each position-based call goes to the adapter holding that position, and each part's
 * changes are told as changes of this list at the part's offset.
 */
public class CompositeAdapter extends BaseAdapter {
    private final List<BaseAdapter> adapters = new ArrayList<>();
    /**
     * Kept in the same order as adapters; each add and remove touches both lists together so the
     * indices stay aligned.
     */
    private final List<RecyclerView.AdapterDataObserver> observers = new ArrayList<>();

    public void addAdapter(BaseAdapter adapter) {
        // Each part gets its own observer, so that its events can be shifted by its own offset.
        RecyclerView.AdapterDataObserver observer = new PartObserver(adapter);
        adapters.add(adapter);
        observers.add(observer);
        adapter.registerAdapterDataObserver(observer);
        // Refreshes the whole list, since every position after the new part moves by its item
        // count.
        notifyDataSetChanged();
    }

    public void removeAdapter(BaseAdapter adapter) {
        int index = adapters.indexOf(adapter);
        // An adapter that is not present leaves both lists and the views unchanged.
        if (index < 0) {
            return;
        }
        adapters.remove(index);
        // The observer at the same index is the one registered for this adapter, because the two
        // lists stay aligned.
        adapter.unregisterAdapterDataObserver(observers.remove(index));
        notifyDataSetChanged();
    }

    /** Puts the adapter in at the index among the parts (0 is the first part). */
    public void insertAt(BaseAdapter adapter, int index) {
        RecyclerView.AdapterDataObserver observer = new PartObserver(adapter);
        // The index follows List.add rules: 0 to size inclusive, otherwise
        // IndexOutOfBoundsException, thrown before the observer is registered.
        adapters.add(index, adapter);
        observers.add(index, observer);
        adapter.registerAdapterDataObserver(observer);
        notifyDataSetChanged();
    }

    public void removeAdapterAt(int index) {
        // Unregisters first, while adapters.get(index) still names the part whose observer is
        // being removed.
        adapters.get(index).unregisterAdapterDataObserver(observers.remove(index));
        adapters.remove(index);
        notifyDataSetChanged();
    }

    /** Takes every part out. */
    public void resetAdapters() {
        while (!adapters.isEmpty()) {
            // Removes from the end so that no remaining part shifts index; with no parts the loop
            // does nothing.
            removeAdapterAt(adapters.size() - 1);
        }
    }

    /** The part showing the position, and the position within that part. */
    public SubAdapterPosition getSubAdapterAndDecodedPosition(int position) {
        BaseAdapter adapter = adapterAt(position);
        // Example: with parts of 3 and 5 items, position 4 falls in the second part at offset 3,
        // giving local position 1.
        return new SubAdapterPosition(adapter, position - offsetOf(adapter));
    }

    public static final class SubAdapterPosition {
        public final BaseAdapter subAdapter;
        public final int position;

        SubAdapterPosition(BaseAdapter subAdapter, int position) {
            this.subAdapter = subAdapter;
            this.position = position;
        }
    }

    @Override
    public int getCount() {
        // The total follows the parts' current sizes; with no parts it is 0.
        int count = 0;
        for (BaseAdapter adapter : adapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemLayoutType(int position) {
        BaseAdapter adapter = adapterAt(position);
        return adapter.getItemLayoutType(position - offsetOf(adapter));
    }

    @Override
    public int getMSubSpanSize(int position, int maxSpanSize) {
        BaseAdapter adapter = adapterAt(position);
        return adapter.getMSubSpanSize(position - offsetOf(adapter), maxSpanSize);
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder vh, int position) {
        BaseAdapter adapter = adapterAt(position);
        adapter.onBindVH(vh, position - offsetOf(adapter));
    }

    @Override
    public BaseAdapter.StickyLevel getStickyLevel(int position) {
        BaseAdapter adapter = adapterAt(position);
        return adapter.getStickyLevel(position - offsetOf(adapter));
    }

    @Override
    public boolean shouldShowSticky(int position) {
        BaseAdapter adapter = adapterAt(position);
        return adapter.shouldShowSticky(position - offsetOf(adapter));
    }

    private BaseAdapter adapterAt(int position) {
        int start = 0;
        for (BaseAdapter adapter : adapters) {
            int count = adapter.getItemCount();
            // A part with 0 items never matches, so a boundary position goes to the next non-empty
            // part. Example: with counts 2, 0 and 3, position 2 maps to the third part.
            if (position < start + count) {
                return adapter;
            }
            start += count;
        }
        // Reached when the position is at or past the total; start then equals getCount().
        throw new IndexOutOfBoundsException("position " + position + " of " + start);
    }

    private int offsetOf(BaseAdapter part) {
        int offset = 0;
        for (BaseAdapter adapter : adapters) {
            // Compares by identity; for a part that is not in the list, the loop returns the total
            // item count.
            if (adapter == part) {
                break;
            }
            offset += adapter.getItemCount();
        }
        return offset;
    }

    /** Tells a part's changes as changes of the whole list. */
    private final class PartObserver extends RecyclerView.AdapterDataObserver {
        private final BaseAdapter part;

        PartObserver(BaseAdapter part) {
            this.part = part;
        }

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // The offset is read at event time, so size changes in earlier parts are already
            // counted.
            notifyItemRangeChanged(offsetOf(part) + positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(offsetOf(part) + positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(offsetOf(part) + positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(offsetOf(part) + positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Moves, like onChanged, refresh the whole list; only range changes, inserts and
            // removals keep precise notifications.
            notifyDataSetChanged();
        }
    }
}
