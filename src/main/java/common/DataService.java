package common;

/**
 * Data access of the app (remote through the HTTP client, local through the device database).
 */
public interface DataService {
}
