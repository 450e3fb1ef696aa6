package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the response of [TierInitInfoQuery] to its [TierInitInfoQuery.Data].
 */
class TierInitInfoQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<TierInitInfoQuery.Data> {
  /**
   * A function that maps the response data to the corresponding GraphQL class object.
   */
  override fun map(responseReader: ResponseReader): TierInitInfoQuery.Data =
      TierInitInfoQuery.Data(responseReader)
}
