/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package core;

import java.util.Map;

/** Where and how the SDK calls its backend: base URL, headers, retries, timeout. */
public final class HttpConfig {
    private final Map<String, String> headers;
    private final String apiBaseUrl;
    private final boolean shouldRetry;
    private final int successCode;
    private final TimeoutConfig timeoutConfig;
    private final RetryConfig retryConfig;

    public HttpConfig(Map<String, String> headers, String apiBaseUrl, boolean shouldRetry, int successCode,
            TimeoutConfig timeoutConfig, RetryConfig retryConfig) {
        this.headers = headers;
        this.apiBaseUrl = apiBaseUrl;
        this.shouldRetry = shouldRetry;
        this.successCode = successCode;
        this.timeoutConfig = timeoutConfig;
        this.retryConfig = retryConfig;
    }

    /** The same, with the success code as a long (the events module passes one). */
    public HttpConfig(Map<String, String> headers, String apiBaseUrl, boolean shouldRetry, long successCode,
            TimeoutConfig timeoutConfig, RetryConfig retryConfig) {
        this(headers, apiBaseUrl, shouldRetry, (int) successCode, timeoutConfig, retryConfig);
    }

    /** A HashMap, as the SDK hands it out (the events module reads it as one). */
    public java.util.HashMap<String, String> getHeaders() {
        return headers == null || headers instanceof java.util.HashMap ? (java.util.HashMap<String, String>) headers : new java.util.HashMap<>(headers);
    }

    public String getApiBaseUrl() {
        return apiBaseUrl;
    }

    public boolean getShouldRetry() {
        return shouldRetry;
    }

    public TimeoutConfig getTimeoutConfig() {
        return timeoutConfig;
    }

    public RetryConfig getRetryConfig() {
        return retryConfig;
    }
}
