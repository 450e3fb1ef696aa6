/*
 * Fixes the row count at one, so every subclass shows a single row whatever its data.
 */
package o;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

/** An adapter of exactly one row (a header, a footer, a band); subclasses give its layout and binding. */
public abstract class ItemAdapter extends BaseAdapter {
    @Override
    public int getCount() {
        return 1;
    }

    /** The scope a row's no-op consumers (StaticLayoutMeasurer) are made for. */
    public interface Scope {
    }
}
