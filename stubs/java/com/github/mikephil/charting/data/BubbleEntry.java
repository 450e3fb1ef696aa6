package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's bubble entry: a point with a bubble size. */
public class BubbleEntry extends Entry {
    private final float size;

    public BubbleEntry(float x, float y, float size) {
        super(x, y);
        this.size = size;
    }

    public float getSize() {
        return size;
    }
}
