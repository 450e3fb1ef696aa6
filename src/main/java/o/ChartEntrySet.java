/*
 * Adds an entry count to a chart data set whose elements are chart Entry objects.
 */
package o;

import com.github.mikephil.charting.data.Entry;

public abstract interface ChartEntrySet<T extends Entry>
  extends ChartDataSet<T>
{
  public abstract int getEntryCount();
}
