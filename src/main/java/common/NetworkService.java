/*
 * Stores a device and an HTTP client given at construction; it exposes neither and has no methods.
 */
package common;

/**
 * Network service over the device and the HTTP client.
 */
public class NetworkService {
    private final IDevice device;
    private final IHttpClient httpClient;

    public NetworkService(IDevice device, IHttpClient httpClient) {
        this.device = device;
        this.httpClient = httpClient;
    }
}
