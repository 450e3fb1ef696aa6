/*
 * A FrameLayout that keeps a flag for whether it is attached to a window and tells an optional
 * listener, with its own id, each time it is attached or detached. NativeFragmentViewGroupManager
 * reads the flag to park commands and uses the callbacks to replay or drop them.
 */
package com.app.dream11.react;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;

import o.ViewAttachListener;
import kotlin.jvm.internal.Intrinsics;

public class NativeFrameLayout extends FrameLayout {

    private ViewAttachListener attachListener;
    private boolean viewAttached;

    public final void setAttachListener(ViewAttachListener listener) {
        this.attachListener = listener;
    }

    public final void setViewAttached(boolean viewAttached) {
        this.viewAttached = viewAttached;
    }

    public final boolean isViewAttached() {
        return this.viewAttached;
    }

    public NativeFrameLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap();
    }

    public NativeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attr");
        new LinkedHashMap();
        // Only this constructor turns drawing on, so onDraw runs for layouts built from XML
        // attributes.
        this.setWillNotDraw(false);
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is set before notifying, so a listener that checks isViewAttached sees true and
        // does not park the command again.
        this.viewAttached = true;
        ViewAttachListener listener = this.attachListener;
        if (listener != null) {
            listener.onViewAttached(this.getId(), this);
        }
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag is cleared before the listener runs, so commands arriving from here on are
        // parked.
        this.viewAttached = false;
        ViewAttachListener listener = this.attachListener;
        if (listener != null) {
            listener.onViewDetached(this.getId(), this);
        }
    }

    public final void setViewAttachListener(ViewAttachListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.attachListener = listener;
    }
}
