/*
 * A FrameLayout subclass that adds no behaviour of its own. Both constructors only forward to the
 * matching FrameLayout constructors, and the one taking an AttributeSet lets the view be inflated
 * from XML.
 */
package com.alneren.livestream.cover;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class LiveStreamCoverComponent extends FrameLayout {

    public LiveStreamCoverComponent(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public LiveStreamCoverComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

}
