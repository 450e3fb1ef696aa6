package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A mapper to map the response for [TierInitInfoQuery.Me]
 */
class TierInitInfoQueryMeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<TierInitInfoQuery.Me> {
  /**
   * A function that maps the response data to the corresponding GraphQL class object.
   */
  override fun map(responseReader: ResponseReader): TierInitInfoQuery.Me =
      TierInitInfoQuery.Me(responseReader)
}
