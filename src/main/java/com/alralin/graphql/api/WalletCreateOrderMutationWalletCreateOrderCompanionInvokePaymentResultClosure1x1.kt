package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

internal object WalletCreateOrderMutationWalletCreateOrderCompanionInvokePaymentResultClosure1x1 :
    Function1<handleOnBackPressed, WalletCreateOrderMutation.PaymentResult> {
  /**
   * Adapter so the nested PaymentResult object can be read with a function-typed reader callback.
   */
  override operator fun invoke(reader: handleOnBackPressed): WalletCreateOrderMutation.PaymentResult =
      WalletCreateOrderMutation.PaymentResult.invoke(reader)
}
