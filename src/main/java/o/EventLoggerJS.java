/*
 * A plugin that, on init, keeps the given parser and reads a BridgeCallback from the params under
 * the bridgeCallback key, logging before and after. It reports that caching is not allowed.
 */
package o;

import jmjou.jmjou_2;

public final class EventLoggerJS implements Plugin {
    public BridgeCallback bridgeCallback;
    public jmjou_2 jsonParser;

    @Override
    public final void init(jmjou_2 jsonParser2, jmjou_2.chmha params) {
        BridgeLog.log("EventLoggerJS", "initializing EventLoggerJS ..");
        this.jsonParser = jsonParser2;
        this.bridgeCallback = (BridgeCallback) params.get("bridgeCallback", null);
        BridgeLog.log("EventLoggerJS",
                String.format("initialization completed bridgeCallback = {%s} is set", bridgeCallback));
    }

    @Override
    public final boolean isCachingAllowed() {
        return false;
    }
}
