package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as FieldReader

/**
 * Builds the AsAlraLinWalletMeta variant of PaymentPartnerMeta from its reader.
 */
internal object FetchWalletBalanceQueryPaymentPartnerMetaCompanionInvokeAsAlraLinWalletMetaClosure1x1 :
    Function1<FieldReader, FetchWalletBalanceQuery.AsAlraLinWalletMeta> {
  public override fun invoke(reader: FieldReader): FetchWalletBalanceQuery.AsAlraLinWalletMeta =
      FetchWalletBalanceQuery.AsAlraLinWalletMeta.invoke(reader)
}
