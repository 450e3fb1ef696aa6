/*
 * Flow state for posting an image to the feed: the constructor rejects a null image URL or source,
 * stores both as extras, and reads the URL back into a field that getImageUrl returns.
 */
package com.app.dream11.social.flowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PostImageFlowState extends FlowState {
    private final String imageUrl;

    public PostImageFlowState(String imageUrl, String source) {
        super(FlowStates.POST_IMAGE_TO_FEED, null, 2, null);
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(source, "source");
        putExtra("imageUrl", (Serializable) imageUrl);
        putExtra("source", (Serializable) source);
        this.imageUrl = getString("imageUrl");
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }
}
