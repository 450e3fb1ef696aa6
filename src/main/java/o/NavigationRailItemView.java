/*
 * A navigation bar item used in a navigation rail: it supplies its own item layout and icon margin
 * resources and adjusts its height when measured.
 */
package o;

import android.content.Context;
import android.view.View;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationRailItemView extends NavigationBarItemView {
    public NavigationRailItemView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // with an unspecified height, take at least the requested size
        if (View.MeasureSpec.getMode(i2) == 0) {
            int size = View.MeasureSpec.getSize(i2);
            // Mode 0 is MeasureSpec.UNSPECIFIED. E.g. content measuring 40 px against a spec size
            // of 56 px yields 56, while content of 72 px stays 72.
            int max = Math.max(getMeasuredHeight(), size);
            // The width and its state flags are kept as the superclass measured them.
            setMeasuredDimension(getMeasuredWidthAndState(), View.resolveSizeAndState(max, i2, 0));
        }
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }
}
