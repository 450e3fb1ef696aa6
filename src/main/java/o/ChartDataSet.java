package o;

import com.github.mikephil.charting.data.Entry;

/**
 * Base type of a chart data set holding entries of type T (ChartEntrySet extends it).
 */
public interface ChartDataSet<T extends Entry> {
}
