/*
 * Declares two separate methods, so an implementer handles failures and events in different
 * places.
 */
package o;

/**
 * Callback for channel outcomes: either an error message or an event name with an integer.
 */
public interface ChannelCallback {
    void onChannelError(String str);

    void onChannelEvent(String str, int i);
}
