/*
 * Lifecycle observer that cleans up when its owner is destroyed. On ON_DESTROY it unregisters
 * itself from the owner's lifecycle and dismisses the held tooltip. The start and resume callbacks
 * do nothing.
 */
package com.app.dream11.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import common.ToolTip;

public final class Dream11ToolTipManager implements LifecycleObserver {
    private LifecycleOwner lifecycleOwner;
    private ToolTip toolTip;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void resume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Either field may be null, so each cleanup step is skipped when its object is absent.
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        ToolTip currentToolTip = this.toolTip;
        if (currentToolTip != null) {
            currentToolTip.dismiss();
        }
    }
}
