package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's radar entry: a value (its y). */
public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
