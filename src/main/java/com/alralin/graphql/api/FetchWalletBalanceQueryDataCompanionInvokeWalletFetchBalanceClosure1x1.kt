package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as FieldReader

/**
 * Reads the nested WalletFetchBalance object of the balance query data.
 */
internal object FetchWalletBalanceQueryDataCompanionInvokeWalletFetchBalanceClosure1x1 :
    Function1<FieldReader, FetchWalletBalanceQuery.WalletFetchBalance> {
  public override fun invoke(reader: FieldReader): FetchWalletBalanceQuery.WalletFetchBalance =
      FetchWalletBalanceQuery.WalletFetchBalance.invoke(reader)
}
