/*
 * Turns a response into PaytmOrderMutation.Data by passing the ResponseReader unchanged to Data's
 * reader-based factory; nothing is read or checked here.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PaytmOrderMutationResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<PaytmOrderMutation.Data> {
  override fun map(responseReader: ResponseReader): PaytmOrderMutation.Data =
      PaytmOrderMutation.Data.invoke(responseReader)
}
