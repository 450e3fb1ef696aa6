/*
 * Retrofit endpoints that fetch mock payloads for a device id: sendbird mocks, feature flag mocks,
 * and DRS experiment mocks.
 */
package com.app.dream11.react;

import o.DrsExperimentMocks;
import o.MockPayload;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface MobitoApi {

  /**
   * The leading slash makes Retrofit resolve this path against the host root, dropping any path in
   * the base URL.
   */
  @GET("/sendbird")
  Call<MockPayload> getSendbirdMocks(@Query("deviceId") String deviceId);

  @GET("mock/getFeatureFlagMocks")
  @Headers("OSName:Android")
  Call<MockPayload> getMobitoFeatureFlag(@Query("deviceId") String deviceId);

  @GET("mock/getDRSExperimentMocks")
  Call<DrsExperimentMocks> getDRSExperimentMocks(@Query("deviceId") String deviceId);
}
