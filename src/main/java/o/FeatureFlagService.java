/*
 * The Retrofit client is built once, in the constructor. fetchFlags only creates a Call, and the
 * request runs when the caller executes or enqueues that Call.
 */
package o;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

import shared.BridgeSupportKt;

/**
 * Client of the remote feature flag service: GET {feature.flags.url}feature-flags?deviceId=..., a JSON
 * object of flag values. The base address is the setting "feature.flags.url" (default: the app's API
 * endpoint).
 */
public final class FeatureFlagService {

    interface FlagsApi {
        @GET("feature-flags")
        Call<FlagsResponse> fetchFlags(@Query("deviceId") String deviceId);
    }

    private final FlagsApi api;

    public FeatureFlagService() {
        // The system property, when set, replaces the endpoint. Retrofit rejects a base URL with a
        // path that does not end in "/", and "feature-flags" resolves relative to that base.
        String baseUrl = System.getProperty("feature.flags.url", BridgeSupportKt.getApiEndpoint());
        this.api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(FlagsApi.class);
    }

    public Call<FlagsResponse> fetchFlags(String deviceId) {
        return api.fetchFlags(deviceId);
    }
}
