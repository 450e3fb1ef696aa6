package com.app.dream11.core.service;

/**
 * The app's HTTP API (a Retrofit service interface: HttpServiceProvider hands it out); it holds
 * the calls the built code makes.
 */
public interface HttpInterface {
    /** The API cache configuration (category versions) of the API cache manager. */
    @retrofit2.http.GET("api-cache-configuration")
    retrofit2.Call<com.app.dream11.model.APICategoryResponse> getAPICacheConfiguration();

    /** A new access token for the refresh token the request carries (a JSON body with "accessToken"). */
    @retrofit2.http.POST("token")
    retrofit2.Call<okhttp3.ResponseBody> updateToken(@retrofit2.http.Body com.app.dream11.model.TokenRequest request);
}
