/* Stand-in for the plugger SDK's events plugin (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package shared;

import com.dream.sports.events.filters.EventDestinations;

import java.util.ArrayList;
import java.util.HashMap;

/** One event: its name, properties, destinations and whether it skips the batch. */
public final class Event {
    private final String name;
    private final HashMap<String, Object> props;
    private final ArrayList<EventDestinations> destinations;
    private final Boolean isPriority;

    public Event(String name, HashMap<String, Object> props, ArrayList<EventDestinations> destinations, Boolean isPriority) {
        this.name = name;
        this.props = props;
        this.destinations = destinations;
        this.isPriority = isPriority;
    }

    public String getName() {
        return name;
    }

    public HashMap<String, Object> getProps() {
        return props;
    }

    public ArrayList<EventDestinations> getDestinations() {
        return destinations;
    }

    public boolean isPriority() {
        return Boolean.TRUE.equals(isPriority);
    }
}
