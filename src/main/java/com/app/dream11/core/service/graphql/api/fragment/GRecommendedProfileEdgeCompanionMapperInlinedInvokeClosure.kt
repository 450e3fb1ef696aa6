/*
 * Implements ResponseFieldMapper for Edge by calling its ResponseReader constructor; EdgeReader
 * does the same job as a plain function value.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GRecommendedProfileEdgeCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<GRecommendedProfile.Edge> {
  public override fun map(responseReader: ResponseReader): GRecommendedProfile.Edge =
      GRecommendedProfile.Edge(responseReader)
}
