package com.github.mikephil.charting.charts;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for MPAndroidChart's base of bar and line charts (the chart library is not served): a
 * view group the app's chart helpers hold by type only.
 */
public abstract class BarLineChartBase extends ViewGroup {
    public BarLineChartBase(Context context) {
        super(context);
    }
}
