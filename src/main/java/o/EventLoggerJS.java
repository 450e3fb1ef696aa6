package o;

import sdk.JsonParser2;

/**
 * Bridge module that keeps the parser and the "bridgeCallback" parameter, which may be null.
 */
public final class EventLoggerJS implements BridgeModule {
    public BridgeCallback bridgeCallback;
    public JsonParser2 jsonParser;

    @Override
    public final void init(JsonParser2 jsonParser2, JsonParser2.Params params) {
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
