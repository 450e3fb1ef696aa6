/*
 * Shows a source adapter together with extra adapters before and after it as one list. It nests
 * the leading composite, the source and the trailing composite in one CompositeAdapter. Layout
 * type, span size, binding, count and sticky queries are all delegated to that combined adapter.
 * Change events from the combined adapter are relayed to this adapter through MergedDataObserver.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

public class MergedAdapter extends BaseAdapter {
    private CompositeAdapter leading = new CompositeAdapter();
    private CompositeAdapter merged = new CompositeAdapter();
    private BaseAdapter source;
    private CompositeAdapter trailing = new CompositeAdapter();

    public MergedAdapter(BaseAdapter source) {
        this.source = source;
        // The order of these three calls puts leading items first, then the source, then trailing
        // items. Adapters added later through addLeading or addTrailing land inside their own
        // composite.
        this.merged.addAdapter(this.leading);
        CompositeAdapter mergedList = this.merged;
        BaseAdapter baseAdapter = this.source;
        mergedList.addAdapter(baseAdapter);
        this.merged.addAdapter(this.trailing);
        // Forwards the combined adapter's change events to this adapter's own observers.
        this.merged.registerAdapterDataObserver(createObserver());
    }

    @Override
    public int getItemLayoutType(int position) {
        return this.merged.getItemLayoutType(position);
    }

    @Override
    public int getMSubSpanSize(int position, int maxSpanSize) {
        return this.merged.getMSubSpanSize(position, maxSpanSize);
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder vh, int position) {
        this.merged.onBindVH(vh, position);
    }

    @Override
    public int getCount() {
        return this.merged.getCount();
    }

    @Override
    public BaseAdapter.StickyLevel getStickyLevel(int position) {
        return this.merged.getStickyLevel(position);
    }

    @Override
    public boolean shouldShowSticky(int position) {
        return this.merged.shouldShowSticky(position);
    }

    public BaseAdapter getSource() {
        return this.source;
    }

    public void addLeading(BaseAdapter baseAdapter) {
        this.leading.addAdapter(baseAdapter);
    }

    public void addTrailing(BaseAdapter baseAdapter) {
        this.trailing.addAdapter(baseAdapter);
    }

    public void removeTrailing(BaseAdapter baseAdapter) {
        this.trailing.removeAdapter(baseAdapter);
    }

    public int trailingCount() {
        return this.trailing.getItemCount();
    }

    private RecyclerView.AdapterDataObserver createObserver() {
        return new MergedDataObserver(this);
    }
}
