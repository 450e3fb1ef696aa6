/*
 * An adapter base whose item count is fixed at one and cannot be overridden.
 */
package o;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

public abstract class SingleItemAdapter<VH extends BaseAdapter.ViewHolder> extends BaseAdapter {

    @Override
    public final int getCount() {
        return 1;
    }
}
