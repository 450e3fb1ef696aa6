/* Stand-in for the plugger SDK's events plugin (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package shared;

/** The registered events plugin. */
public final class EventsPlugin {
    private final EventsManager eventsManager;

    public EventsPlugin(EventsManager eventsManager) {
        this.eventsManager = eventsManager;
    }

    public EventsManager getEventsManager() {
        return eventsManager;
    }
}
