/*
 * A stateless singleton Function1 that reads a WalletAutoDebitMutation.PaymentResult from a
 * ResponseReader by delegating to PaymentResult.invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WalletAutoDebitMutationWalletAutoDebitCompanionInvokePaymentResultClosure1x1 :
    Function1<ResponseReader, WalletAutoDebitMutation.PaymentResult> {
  override operator fun invoke(reader: ResponseReader): WalletAutoDebitMutation.PaymentResult =
      WalletAutoDebitMutation.PaymentResult.invoke(reader)
}
