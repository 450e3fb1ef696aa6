/*
 * Implements EventsClient by routing every call to objects reached from the injected
 * ModuleProvider. The two network calls build an ApiRequest from the persisted headers and pass it
 * to the repository's execute, while event storage, status, meta, filter state and the stored
 * client config go to repository methods directly. Methods taking a SuspendCallback return
 * whatever the repository returns, which can be the suspension marker; insertEvents alone swaps
 * any other result for UnitValue.INSTANCE. applyApiKey writes into the same persisted headers that
 * the request builders read, so it must run before those requests for them to carry the key.
 */
package app;

import com.dream.sports.pluggermodule.network.RequestType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Plugger events client that delegates to the module provider.
 */
public final class PluggerEventsClient implements EventsClient {
    private final ModuleProvider provider;

    @InjectConstructor
    public PluggerEventsClient(ModuleProvider provider) {
        NullChecks.checkParameter(provider, "moduleProvider");
        this.provider = provider;
    }

    @Override
    public Object postEvents(EventBatch event, SuspendCallback<? super ApiResult<? extends Object>> continuation) {
        ApiRequest request;
        RequestType type = RequestType.POST_EVENTS;
        // Headers are read at each call, so a header stored later by applyApiKey reaches every
        // request built after it.
        Map<String, String> map = this.provider.getCore().persistence().getHeaders();
        // Besides the type and headers, the event batch is the only value set; the rest are null
        // or false, with 946 as the final int.
        request = new ApiRequest(type, null, map, false, false, null, event, null, false, null, 946);
        return this.provider.getRepository().execute(request, continuation);
    }

    @Override
    public Object updateEventStatus(EventSourceType sourceType, ArrayList<String> eventIds, String metaJson, int status, SuspendCallback<? super Integer> continuation) {
        // Status and meta are passed through as given; the returned Object can be the suspension
        // marker rather than a count.
        return this.provider.getRepository().saveEventStatus(sourceType, eventIds, metaJson, status, continuation);
    }

    @Override
    public Object updateEventMeta(EventSourceType sourceType, ArrayList<String> eventIds, String metaJson, SuspendCallback<? super Integer> continuation) {
        return this.provider.getRepository().saveEventMeta(sourceType, eventIds, metaJson, continuation);
    }

    @Override
    public ModuleConfig getModuleConfig() {
        return this.provider.getModuleConfig();
    }

    @Override
    public Object insertEvents(EventSourceType sourceType, List<EventEntity> events, SuspendCallback<? super UnitValue> continuation) {
        Object handleResult = this.provider.getRepository().saveEvents(sourceType, events, continuation);
        // pass the suspension marker through, otherwise report completion
        return ((handleResult == SuspendMarkers.suspended()) ? handleResult : UnitValue.INSTANCE);
    }

    @Override
    public Object markFiltered(EventSourceType sourceType, ArrayList<String> eventIds) {
        // The FILTERED and UNFILTERED literals are the only difference between this method and
        // markUnfiltered.
        return this.provider.getRepository().setFilterState(sourceType, "FILTERED", eventIds);
    }

    @Override
    public Object markUnfiltered(EventSourceType sourceType, ArrayList<String> eventIds) {
        return this.provider.getRepository().setFilterState(sourceType, "UNFILTERED", eventIds);
    }

    @Override
    public Object fetchClientConfig(Map<String, String> queryParams, SuspendCallback<? super ApiResult<? extends Object>> continuation) {
        ApiRequest request;
        // The cast assumes the core is a CoreModule; any other type throws ClassCastException
        // before the request is built.
        String clientId = ((CoreModule) this.provider.getCore()).getClientInfo().getClientId();
        RequestType type = RequestType.EVENTS_CLIENT_CONFIG;
        Map<String, String> map = this.provider.getCore().persistence().getHeaders();
        // Unlike postEvents, this request carries the caller's query parameters and the client id
        // instead of an event batch, and ends with 984.
        request = new ApiRequest(type, queryParams, map, false, false, clientId, null, null, false, null, 984);
        return this.provider.getRepository().execute(request, continuation);
    }

    @Override
    public Object getStoredClientConfig() {
        // Reads the same key that storeClientConfig writes, so it returns the last value stored
        // there.
        return this.provider.getRepository().readValue("Plugger_Events_Client_Config");
    }

    @Override
    public Object storeClientConfig(String value) {
        this.provider.getRepository().writeValue("Plugger_Events_Client_Config", value);
        // Completion is reported as UnitValue.INSTANCE because writeValue's result is not used.
        return UnitValue.INSTANCE;
    }

    @Override
    public void applyApiKey() {
        // Takes the auth module's current API key value and stores it under the api-key header,
        // replacing the earlier value under that name.
        this.provider.getCore().persistence().putHeader("api-key", this.provider.getAuth().getApiKey().getValue());
    }
}
