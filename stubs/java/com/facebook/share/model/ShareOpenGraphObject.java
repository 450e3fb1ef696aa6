package com.facebook.share.model;

import java.util.Map;

/** Stand-in for the Facebook Share SDK's Open Graph object: its named values. */
public final class ShareOpenGraphObject extends ShareOpenGraphValueContainer {
    /**
     * The SDK makes these through its Builder, not from a map.
     */
    public ShareOpenGraphObject(Map<String, Object> values) {
        super(values);
    }
}
