/*
 * Holds two counters that start at zero, the Instrument data and two callbacks that default to
 * doing nothing until replaced. HaptikSDK$b and valueOf only return the current onLoadFailed and
 * onLoaded callbacks and never run them.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import o.GestureBasedSourceCodePredictor;

/**
 * A story layer that loads one picture per item of its data (Instrument): ag$a counts failed
 * loads and HaptikSDK$a finished ones. HintConstants runs the load-failed callback (HaptikSDK$b)
 * on the first failure and the ready callback (valueOf) once every item has loaded.
 */
public abstract class u extends LayerBase {
    /**
     * AtomicInteger, so increments made from several threads are not lost.
     */
    public final AtomicInteger ag$a = new AtomicInteger(0);
    public final AtomicInteger HaptikSDK$a = new AtomicInteger(0);
    public GestureBasedSourceCodePredictor Instrument;
    public Function0<Unit> onLoadFailed = () -> Unit.INSTANCE;
    public Function0<Unit> onLoaded = () -> Unit.INSTANCE;

    public u(Context context) {
        super(context);
    }

    public final Function0<Unit> HaptikSDK$b() {
        return onLoadFailed;
    }

    public final Function0<Unit> valueOf() {
        return onLoaded;
    }
}
