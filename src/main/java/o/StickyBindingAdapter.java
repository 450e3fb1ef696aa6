/*
 * Binding adapter that marks every item sticky: getStickyLevel returns LEVEL_1 for whatever
 * position n it is asked about.
 */
package o;

import com.garmeza.androidhelpers.adapters.BaseAdapter;
import common.BindingAdapter;

public final class StickyBindingAdapter<VM> extends BindingAdapter<VM>
{
    @Override
    public BaseAdapter.StickyLevel getStickyLevel(final int n) {
        return BaseAdapter.StickyLevel.LEVEL_1;
    }
    
    public StickyBindingAdapter(final int n, final VM vm) {
        super(n, vm);
    }
}
