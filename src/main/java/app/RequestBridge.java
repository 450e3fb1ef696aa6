/*
 * Returns nothing; the outcome reaches the caller only through the callback passed in.
 */
package app;

/**
 * Entry of the analytics SDK's HTTP requests (implemented by HttpRequestBridge).
 */
public interface RequestBridge {
    void request(String url, String type, String data, String protocolJson, RequestCallback requestNotification);
}
