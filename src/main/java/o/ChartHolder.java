/*
 * Pairs a weakly held bar or line chart with enabled and visible flags, so keeping a holder does
 * not keep the chart alive.
 */
package o;

import com.github.mikephil.charting.charts.BarLineChartBase;

import java.lang.ref.WeakReference;

class ChartHolder {
    public WeakReference<BarLineChartBase> chart;
    public boolean enabled;
    public boolean visible;

    public ChartHolder(WeakReference<BarLineChartBase> chart, boolean enabled, boolean visible) {
        this.chart = chart;
        this.enabled = enabled;
        this.visible = visible;
    }
}
