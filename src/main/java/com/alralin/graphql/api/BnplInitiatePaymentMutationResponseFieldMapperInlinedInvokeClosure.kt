package com.alralin.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class BnplInitiatePaymentMutationResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<BnplInitiatePaymentMutation.Data> {
  /**
   * This never returns null. All parsing is left to the Data constructor.
   */
  override fun map(reader: ResponseReader): BnplInitiatePaymentMutation.Data? = BnplInitiatePaymentMutation.Data(reader)
}
