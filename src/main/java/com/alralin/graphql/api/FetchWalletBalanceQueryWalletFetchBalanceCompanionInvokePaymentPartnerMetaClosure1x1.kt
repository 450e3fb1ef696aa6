package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as FieldReader

/**
 * Reads the nested PaymentPartnerMeta object inside WalletFetchBalance.
 */
internal object FetchWalletBalanceQueryWalletFetchBalanceCompanionInvokePaymentPartnerMetaClosure1x1 :
    Function1<FieldReader, FetchWalletBalanceQuery.PaymentPartnerMeta> {
  public override fun invoke(reader: FieldReader): FetchWalletBalanceQuery.PaymentPartnerMeta =
      FetchWalletBalanceQuery.PaymentPartnerMeta.invoke(reader)
}
