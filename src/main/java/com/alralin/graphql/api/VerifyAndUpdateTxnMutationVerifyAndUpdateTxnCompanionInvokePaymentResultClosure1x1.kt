package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads a [VerifyAndUpdateTxnMutation.PaymentResult] from the response reader.
 */
internal object VerifyAndUpdateTxnMutationVerifyAndUpdateTxnCompanionInvokePaymentResultClosure1x1 : Function1<handleOnBackPressed, com.alralin.graphql.api.VerifyAndUpdateTxnMutation.PaymentResult> {
  /**
   * Holds no state, so the same single instance can serve every PaymentResult read from this
   * reader.
   */
  override fun invoke(reader: handleOnBackPressed): com.alralin.graphql.api.VerifyAndUpdateTxnMutation.PaymentResult {
    return com.alralin.graphql.api.VerifyAndUpdateTxnMutation.PaymentResult.invoke(reader)
  }
}
