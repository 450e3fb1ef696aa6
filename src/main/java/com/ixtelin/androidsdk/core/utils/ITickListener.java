/*
 * Callback that receives one long tick value on each call.
 */
package com.ixtelin.androidsdk.core.utils;

/** Old tick callback; the controller no longer ticks. */
public interface ITickListener {
    void onTick(long tick);
}
