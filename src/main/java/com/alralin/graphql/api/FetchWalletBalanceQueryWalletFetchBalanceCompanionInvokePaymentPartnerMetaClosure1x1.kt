/*
 * A stateless Function1 singleton that builds a PaymentPartnerMeta from a ResponseReader by
 * forwarding each call to that type's companion invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchWalletBalanceQueryWalletFetchBalanceCompanionInvokePaymentPartnerMetaClosure1x1 :
    Function1<ResponseReader, FetchWalletBalanceQuery.PaymentPartnerMeta> {
  public override fun invoke(reader: ResponseReader): FetchWalletBalanceQuery.PaymentPartnerMeta =
      FetchWalletBalanceQuery.PaymentPartnerMeta.invoke(reader)
}
