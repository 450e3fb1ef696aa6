/*
 * One-method contract for carrying out an analytics HTTP request and reporting its outcome to a
 * callback.
 */
package app;

/**
 * Sends an analytics HTTP request (HttpRequestBridge hands each request to it, the timeout in
 * milliseconds) and reports to the callback.
 */
public interface HttpInterface {
    void makeRequest(String url, String type, String data, String protocolJson, int timeoutMs,
            RequestCallback callback);
}
