/*
 * Immutable value holding a link's URL, an optional JSON payload and a flag, all fixed at
 * construction; the two-argument constructor sets the payload to null.
 */
package common;

import org.json.JSONObject;

/**
 * An incoming deep link: a URL (with whether it is an onboarding link), or a payload when there
 * is no URL.
 */
public class DeepLinkRequest {
    private final String url;
    private final JSONObject payload;
    private final boolean extras;

    /**
     * Nothing is checked or copied, so the caller's JSONObject instance is the one stored.
     */
    public DeepLinkRequest(String url, JSONObject payload, boolean extras) {
        this.url = url;
        this.payload = payload;
        this.extras = extras;
    }

    /** A link without a payload. */
    public DeepLinkRequest(String url, boolean extras) {
        this(url, null, extras);
    }

    public String getUrl() {
        return url;
    }

    public JSONObject getPayload() {
        return payload;
    }

    public boolean getExtras() {
        return extras;
    }
}
