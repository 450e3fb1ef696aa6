package o;

import com.garmeza.androidhelpers.adapters.BaseAdapter;
import common.BindingAdapter;

public final class AnimRes<VM> extends BindingAdapter<VM>
{
    @Override
    public BaseAdapter.StickyLevel getStickyLevel(final int n) {
        return BaseAdapter.StickyLevel.LEVEL_1;
    }
    
    public AnimRes(final int n, final VM vm) {
        super(n, vm);
    }
}
