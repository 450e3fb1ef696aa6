/*
 * GIF view from the Giphy SDK that keeps an actions view in step with the media it shows. Whenever
 * the media changes, the current media is passed on to the held GPHMediaActionsView. The
 * three-argument constructor creates a default actions view with no actions, and
 * setMediaActionsView replaces it with one supplied by the caller.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.giphy.sdk.ui.views.GPHActions;
import com.giphy.sdk.ui.views.GPHMediaActionsView;
import com.giphy.sdk.ui.views.GifView;

import java.util.LinkedHashMap;

public final class Dream11GPHMediaView extends GifView {
    private GPHMediaActionsView mediaActionsView;

    public final void setMediaActionsView(GPHMediaActionsView mediaActionsView) {
        this.mediaActionsView = mediaActionsView;
    }

    @Override
    public void onMediaChanged() {
        mediaActionsView.setMedia(getMedia());
    }

    // Bits of mask select default values for the omitted arguments
    public Dream11GPHMediaView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask) {
        // Example: mask 6 (from the one-argument constructor) sets bits 2 and 4, so attributeSet
        // becomes null and defStyleAttr becomes 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public Dream11GPHMediaView(Context context) {
        this(context, null, 0, 6);
    }

    public Dream11GPHMediaView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4);
    }

    public Dream11GPHMediaView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        new LinkedHashMap();
        GPHActions[] actions = new GPHActions[0];
        this.mediaActionsView = new GPHMediaActionsView(context, actions);
    }
}
