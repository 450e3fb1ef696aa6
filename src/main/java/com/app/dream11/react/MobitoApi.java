package com.app.dream11.react;

import o.ApiCall;
import o.DrsExperimentMocks;
import o.GetRequest;
import o.MockPayload;
import o.QueryParam;
import o.RequestHeaders;

public interface MobitoApi {

  @GetRequest(path = "/sendbird")
  ApiCall<MockPayload> getSendbirdMocks(@QueryParam(name = "deviceId") String deviceId);

  /**
   * This path has no leading slash, unlike "/sendbird", so it resolves relative to the base URL's
   * path.
   */
  @GetRequest(path = "mock/getFeatureFlagMocks")
  @RequestHeaders(headers = "OSName:Android")
  ApiCall<MockPayload> getMobitoFeatureFlag(@QueryParam(name = "deviceId") String deviceId);

  @GetRequest(path = "mock/getDRSExperimentMocks")
  ApiCall<DrsExperimentMocks> getDRSExperimentMocks(@QueryParam(name = "deviceId") String deviceId);
}
