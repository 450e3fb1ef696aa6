/*
 * Holds one HTTP result. The byte constructor decodes the body as UTF-8 for the string and also
 * keeps the raw bytes, while the public string constructor leaves the bytes null, so
 * getResponseBytes is null for responses built that way, such as the -1 failures.
 */
package com.ixtelin.androidsdk.core.utils.network;

/** HTTP status (-1 when no answer came), body (as text and as bytes) and the time the request was sent. */
public class NetworkResponse {
    private final int code;
    private final String responseString;
    private final long sentMillis;
    private byte[] body;

    public NetworkResponse(int code, String responseString, long sentMillis) {
        this.code = code;
        this.responseString = responseString;
        this.sentMillis = sentMillis;
    }

    NetworkResponse(int code, byte[] body, long sentMillis) {
        // Decoding gives callers usable text, while binary bodies such as images stay intact in
        // body.
        this(code, body != null ? new String(body, java.nio.charset.StandardCharsets.UTF_8) : null, sentMillis);
        this.body = body;
    }

    /** The body as sent (images, videos), null when no answer came. */
    public byte[] getResponseBytes() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public String getResponseString() {
        return responseString;
    }

    public long getSentMillis() {
        return sentMillis;
    }
}
