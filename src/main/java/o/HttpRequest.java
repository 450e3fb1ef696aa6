/*
 * Holds a URL and its header map exactly as the constructor receives them.
 */
package o;

import java.util.Map;

/**
 * A request to a URL with its headers (made by RequestFactory).
 */
public class HttpRequest {
    private final String url;
    private final Map<String, String> headers;

    public HttpRequest(String url, Map<String, String> headers) {
        this.url = url;
        // The map is stored as given, so later changes made by its owner show through getHeaders.
        this.headers = headers;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
