/*
 * Relays change events from an observed adapter to the adapter given at construction, keeping the
 * same positions and counts. This lets a wrapper such as MergedAdapter report the changes inside
 * it.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

class MergedDataObserver extends RecyclerView.AdapterDataObserver {
    final BaseAdapter adapter;

    MergedDataObserver(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        this.adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        super.onItemRangeChanged(positionStart, itemCount, payload);
        // The payload is passed through unchanged so partial rebinds still receive it.
        this.adapter.notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        this.adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        this.adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        // A moved range is forwarded as a single item moving from fromPosition to toPosition;
        // itemCount is not passed on.
        this.adapter.notifyItemMoved(fromPosition, toPosition);
    }
}
