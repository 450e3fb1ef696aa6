/*
 * Holds a screen's route and props; the props map is never null, because the constructor swaps a
 * null map for an empty one.
 */
package o;

import java.io.Serializable;
import java.util.HashMap;

/**
 * What a React screen starts with: the JS route to show and the props for it.
 */
public final class InitialParams {
    public static final String ROUTE = "route";
    private final String route;
    private final HashMap<String, Serializable> props;

    public InitialParams(String route, HashMap<String, Serializable> props) {
        this.route = route;
        // Props are kept by reference, so later changes the caller makes to the map show through
        // getProps.
        this.props = props == null ? new HashMap<>() : props;
    }

    public String getRoute() {
        return route;
    }

    public HashMap<String, Serializable> getProps() {
        return props;
    }
}
