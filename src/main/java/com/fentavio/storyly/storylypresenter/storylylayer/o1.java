/*
 * Gives a story layer a final $values method that only calls onStop, so no subclass can change
 * what $values does.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.content.Context;

/**
 * A story layer that is animated out of its host: as the animation starts it is stopped
 * ($values), and LayerAnimationListener removes it from the host when the animation ends.
 */
public abstract class o1 extends LayerBase {

    public o1(Context context) {
        super(context);
    }

    public final void $values() {
        onStop();
    }
}
