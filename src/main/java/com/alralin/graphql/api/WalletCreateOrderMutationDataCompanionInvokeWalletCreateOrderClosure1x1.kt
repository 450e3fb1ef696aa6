/*
 * A stateless singleton Function1 that builds a WalletCreateOrderMutation.WalletCreateOrder from a
 * ResponseReader by delegating to WalletCreateOrder.invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WalletCreateOrderMutationDataCompanionInvokeWalletCreateOrderClosure1x1 :
    Function1<ResponseReader, WalletCreateOrderMutation.WalletCreateOrder> {
  override operator fun invoke(reader: ResponseReader): WalletCreateOrderMutation.WalletCreateOrder =
      WalletCreateOrderMutation.WalletCreateOrder.invoke(reader)
}
