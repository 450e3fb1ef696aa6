/*
 * Exposes PaymentResult.invoke as a singleton function value, so it can be passed wherever a
 * ResponseReader-to-PaymentResult lambda is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object BnplAutoDebitPayMutationBnplAutoDebitPayCompanionInvokePaymentResultClosure1x1 :
    (ResponseReader) -> BnplAutoDebitPayMutation.PaymentResult {
  override fun invoke(reader: ResponseReader): BnplAutoDebitPayMutation.PaymentResult =
      BnplAutoDebitPayMutation.PaymentResult.invoke(reader)
}
