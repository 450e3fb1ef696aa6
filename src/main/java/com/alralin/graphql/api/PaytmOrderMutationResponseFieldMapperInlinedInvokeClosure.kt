package com.alralin.graphql.api

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader

/**
 * Maps the whole mutation response to PaytmOrderMutation.Data by delegating every field to
 * Data.invoke.
 */
class PaytmOrderMutationResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<PaytmOrderMutation.Data> {
  override fun map(responseReader: ResponseReader): PaytmOrderMutation.Data =
      PaytmOrderMutation.Data.invoke(responseReader)
}
