/* Stand-in for the plugger SDK's events plugin (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package shared;

import java.util.HashMap;

/** Properties added to every event (commonProps) and property names renamed on the way out (transformMap: from -> to). */
public final class GlobalPropsConfig {
    private final boolean persist;
    private final HashMap<String, Object> commonProps;
    private final HashMap<String, String> transformMap;

    public GlobalPropsConfig() {
        this(false, null, null);
    }

    public GlobalPropsConfig(boolean persist, HashMap<String, Object> commonProps, HashMap<String, String> transformMap) {
        this.persist = persist;
        this.commonProps = commonProps != null ? commonProps : new HashMap<>();
        this.transformMap = transformMap != null ? transformMap : new HashMap<>();
    }

    public HashMap<String, Object> getCommonProps() {
        return commonProps;
    }

    public HashMap<String, String> getTransformMap() {
        return transformMap;
    }
}
