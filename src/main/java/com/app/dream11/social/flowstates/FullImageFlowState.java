/*
 * The constructor sets only the FULL_SCREEN_IMAGE type, so callers must add the image extra
 * themselves.
 */
package com.app.dream11.social.flowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

/**
 * Opens an image full screen; the image comes in the extras.
 */
public class FullImageFlowState extends FlowState {
    public FullImageFlowState() {
        super(FlowStates.FULL_SCREEN_IMAGE);
    }
}
