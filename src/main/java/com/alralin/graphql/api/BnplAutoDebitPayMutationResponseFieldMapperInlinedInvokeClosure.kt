/*
 * Turns the whole mutation response into Data by handing the reader to Data.invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * It holds no fields, so any instance gives the same result for the same reader.
 */
class BnplAutoDebitPayMutationResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<BnplAutoDebitPayMutation.Data> {
  override fun map(responseReader: ResponseReader): BnplAutoDebitPayMutation.Data =
      BnplAutoDebitPayMutation.Data.invoke(responseReader)
}
