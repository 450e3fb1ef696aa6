/*
 * Wraps PaymentResult's companion invoke as a Function1 object, so the VerifyAndUpdateTxn reader
 * can pass it to read its nested payment result.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a [VerifyAndUpdateTxnMutation.PaymentResult] from the response reader.
 */
internal object VerifyAndUpdateTxnMutationVerifyAndUpdateTxnCompanionInvokePaymentResultClosure1x1 : Function1<ResponseReader, com.alralin.graphql.api.VerifyAndUpdateTxnMutation.PaymentResult> {
  override fun invoke(reader: ResponseReader): com.alralin.graphql.api.VerifyAndUpdateTxnMutation.PaymentResult {
    // Reads nothing itself, so parsing and any read failure come from PaymentResult.invoke.
    return com.alralin.graphql.api.VerifyAndUpdateTxnMutation.PaymentResult.invoke(reader)
  }
}
