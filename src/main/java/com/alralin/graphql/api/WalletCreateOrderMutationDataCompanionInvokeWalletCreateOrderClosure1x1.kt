package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

internal object WalletCreateOrderMutationDataCompanionInvokeWalletCreateOrderClosure1x1 :
    Function1<handleOnBackPressed, WalletCreateOrderMutation.WalletCreateOrder> {
  /**
   * Adapter so the nested WalletCreateOrder object can be read with a function-typed reader
   * callback.
   */
  override operator fun invoke(reader: handleOnBackPressed): WalletCreateOrderMutation.WalletCreateOrder =
      WalletCreateOrderMutation.WalletCreateOrder.invoke(reader)
}
