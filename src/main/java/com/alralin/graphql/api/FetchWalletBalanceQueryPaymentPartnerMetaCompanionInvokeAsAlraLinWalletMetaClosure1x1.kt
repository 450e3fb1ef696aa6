/*
 * A stateless singleton that forwards each call to the AsAlraLinWalletMeta companion invoke, so it
 * can be passed wherever a Function1 over ResponseReader is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds the AsAlraLinWalletMeta variant of PaymentPartnerMeta from its reader.
 */
internal object FetchWalletBalanceQueryPaymentPartnerMetaCompanionInvokeAsAlraLinWalletMetaClosure1x1 :
    Function1<ResponseReader, FetchWalletBalanceQuery.AsAlraLinWalletMeta> {
  public override fun invoke(reader: ResponseReader): FetchWalletBalanceQuery.AsAlraLinWalletMeta =
      FetchWalletBalanceQuery.AsAlraLinWalletMeta.invoke(reader)
}
