/* Stand-in for the Google IMA SDK's dynamic ad insertion (not served): the members the app calls, written for this
 * build. No ad server is reached: a stream request fails with an ad error, so the app plays its content without ads. */
package com.google.ads.interactivemedia.v3.api;

/** A request for an ad stream: a live stream by its asset key. */
public class StreamRequest {
    private final String assetKey;
    private final String apiKey;
    private StreamFormat format = StreamFormat.HLS;

    StreamRequest(String assetKey, String apiKey) {
        this.assetKey = assetKey;
        this.apiKey = apiKey;
    }

    public String getAssetKey() {
        return assetKey;
    }

    public void setFormat(StreamFormat format) {
        this.format = format;
    }

    public enum StreamFormat {
        HLS, DASH
    }
}
