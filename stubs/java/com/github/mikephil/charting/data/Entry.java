package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's chart entry (the chart library is not served): one point, its x and
 * y value.
 */
public class Entry {
    private float x;
    private float y;
    private Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.data = data;
    }

    /** What the chart's user attached to the entry (the charts wrapper passes a map back to JS). */
    public Object getData() {
        return data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
