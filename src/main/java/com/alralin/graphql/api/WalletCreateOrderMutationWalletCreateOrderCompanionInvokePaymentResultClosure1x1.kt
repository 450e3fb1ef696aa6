/*
 * A stateless singleton Function1 that reads a WalletCreateOrderMutation.PaymentResult from a
 * ResponseReader by delegating to PaymentResult.invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WalletCreateOrderMutationWalletCreateOrderCompanionInvokePaymentResultClosure1x1 :
    Function1<ResponseReader, WalletCreateOrderMutation.PaymentResult> {
  override operator fun invoke(reader: ResponseReader): WalletCreateOrderMutation.PaymentResult =
      WalletCreateOrderMutation.PaymentResult.invoke(reader)
}
