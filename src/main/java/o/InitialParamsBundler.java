/*
 * Flattens InitialParams into one Bundle: build first turns RouteParams into InitialParams, then
 * toBundle copies every prop and adds the route.
 */
package o;

import android.os.Bundle;

import java.io.Serializable;
import java.util.Map;

/**
 * Puts InitialParams into intent extras: the route under "route" and each prop under its own key,
 * so the React screen's launch options carry both.
 */
public final class InitialParamsBundler {
    private InitialParamsBundler() {
    }

    public static Bundle toBundle(InitialParams initialParams) {
        Bundle bundle = new Bundle();
        // A null input gives an empty Bundle instead of failing.
        if (initialParams == null) {
            return bundle;
        }
        for (Map.Entry<String, Serializable> entry : initialParams.getProps().entrySet()) {
            bundle.putSerializable(entry.getKey(), entry.getValue());
        }
        // The route is written after the props, so a prop keyed "route" is overwritten; e.g. props
        // {route: x} with route "home" leave "home".
        bundle.putString(InitialParams.ROUTE, initialParams.getRoute());
        return bundle;
    }

    /** The extras that open a React screen on a JS route with its params. */
    public static Bundle build(RouteParams routeParams) {
        return toBundle(routeParams.toInitialParams());
    }
}
