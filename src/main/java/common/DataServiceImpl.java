/*
 * Holds the HTTP client, device and app preferences it is given at construction; the fields are
 * final and never reassigned.
 */
package common;

/**
 * Data service over the HTTP client, the device and its database.
 */
public class DataServiceImpl implements DataService {
    private final IHttpClient httpClient;
    private final IDevice device;
    private final AppPreferences database;

    public DataServiceImpl(IHttpClient httpClient, IDevice device, AppPreferences database) {
        this.httpClient = httpClient;
        this.device = device;
        this.database = database;
    }
}
