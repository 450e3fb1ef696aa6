/*
 * Wraps the WalletFetchBalance companion invoke as a Function1, which turns a ResponseReader
 * positioned at that object into a WalletFetchBalance.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchWalletBalanceQueryDataCompanionInvokeWalletFetchBalanceClosure1x1 :
    Function1<ResponseReader, FetchWalletBalanceQuery.WalletFetchBalance> {
  public override fun invoke(reader: ResponseReader): FetchWalletBalanceQuery.WalletFetchBalance =
      FetchWalletBalanceQuery.WalletFetchBalance.invoke(reader)
}
