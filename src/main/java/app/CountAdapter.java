/*
 * Adapter that always reports one item and returns its constructor value as the layout type for
 * every position; binding does nothing.
 */
package app;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

public class CountAdapter extends BaseAdapter {
    private int fixedCount;

    public CountAdapter(int itemCount) {
        this.fixedCount = itemCount;
    }

    @Override
    public int getItemLayoutType(int position) {
        return this.fixedCount;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder viewholder, int position) {

    }

    @Override
    public int getCount() {
        return 1;
    }


    /**
     * Compares getItemCount with getCount, which is always 1: from none to some inserts position
     * 0, from some to none removes it, and one item is marked changed.
     */
    public void refresh() {
        int prevCount = getItemCount();
        int newCount = getCount();
        if (prevCount <= 0 && newCount > 0) {
            notifyItemInserted(0);
        } else if (prevCount > 0 && newCount <= 0) {
            notifyItemRemoved(0);
        } else if (prevCount == 1) {
            notifyItemChanged(0);
        }
    }
}
