/*
 * Exposes BnplAutoDebitPay.invoke as a singleton function value, so it can be passed wherever a
 * ResponseReader-to-BnplAutoDebitPay lambda is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object BnplAutoDebitPayMutationDataCompanionInvokeBnplAutoDebitPayClosure1x1 :
    (ResponseReader) -> BnplAutoDebitPayMutation.BnplAutoDebitPay {
  override fun invoke(reader: ResponseReader): BnplAutoDebitPayMutation.BnplAutoDebitPay =
      BnplAutoDebitPayMutation.BnplAutoDebitPay.invoke(reader)
}
