package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

internal object WalletAutoDebitMutationWalletAutoDebitCompanionInvokePaymentResultClosure1x1 :
    Function1<handleOnBackPressed, WalletAutoDebitMutation.PaymentResult> {
  /**
   * Adapter so the nested PaymentResult object can be read with a function-typed reader callback.
   */
  override operator fun invoke(reader: handleOnBackPressed): WalletAutoDebitMutation.PaymentResult =
      WalletAutoDebitMutation.PaymentResult.invoke(reader)
}
