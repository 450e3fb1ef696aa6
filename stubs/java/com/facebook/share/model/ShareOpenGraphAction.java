package com.facebook.share.model;

import java.util.Map;

/** Stand-in for the Facebook Share SDK's Open Graph action: its named values. */
public final class ShareOpenGraphAction extends ShareOpenGraphValueContainer {
    /**
     * The SDK makes these through its Builder, not from a map.
     */
    public ShareOpenGraphAction(Map<String, Object> values) {
        super(values);
    }
}
