/*
 * Declares a Retrofit call that posts one analytics event to the content-listener path and ignores
 * any response body.
 */
package com.alralin.analytics;

import common.AnalyticsEvent;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AnalyticsApi {
    @POST(value = "/contentListener")
    Call<Void> trackEvent(@Body AnalyticsEvent event);
}
