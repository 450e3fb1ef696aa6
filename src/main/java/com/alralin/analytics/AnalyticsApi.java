package com.alralin.analytics;

import common.AnalyticsEvent;
import common.ApiCall;
import common.Endpoint;
import common.Payload;

public interface AnalyticsApi {
    /**
     * Each event is sent as the request payload to this path.
     */
    @Endpoint(value = "/contentListener")
    ApiCall<Void> trackEvent(@Payload AnalyticsEvent event);
}
