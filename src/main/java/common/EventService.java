package common;

/**
 * Sends the app's events.
 */
public interface EventService {
}
