/* Stand-in for the plugger SDK's events plugin (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package shared;

/** How many unsent events may be kept on disk (persistence is off in this build's callers). */
public final class PersistEventsConfig {
    private final int maxEvents;

    public PersistEventsConfig(int maxEvents) {
        this.maxEvents = maxEvents;
    }
}
