/*
 * Forwards each request to an HTTP interface after logging the call, passing the configured
 * timeout in milliseconds.
 */
package app;

import com.conviva.api.SystemSettings;

public class HttpRequestBridge implements RequestBridge {
    private BridgeLogger logger;
    private HttpInterface httpInterface;
    /**
     * Read on every request, so a changed httpTimeout on this settings object applies to later
     * calls.
     */
    private SystemSettings settings;

    public HttpRequestBridge(BridgeLogger logger, HttpInterface httpInterface, SystemSettings settings) {
        this.logger = logger;
        this.httpInterface = httpInterface;
        this.settings = settings;
    }

    /**
     * The callback is passed on untouched, so the HTTP interface reports the outcome.
     */
    @Override
    public void request(String url, String type, String data, String protocolJson, RequestCallback requestNotification) {
        this.logger.log("request(): calling IHttpInterface:makeRequest");
        // httpTimeout is in seconds here; 10 becomes a 10000 ms timeout.
        httpInterface.makeRequest(url, type, data, protocolJson, this.settings.httpTimeout * 1000, requestNotification);
    }
}
