package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as FieldReader

/**
 * Builds the AsPhonePeMeta variant of PaymentPartnerMeta from its reader.
 */
internal object FetchWalletBalanceQueryPaymentPartnerMetaCompanionInvokeAsPhonePeMetaClosure1x1 :
    Function1<FieldReader, FetchWalletBalanceQuery.AsPhonePeMeta> {
  public override fun invoke(reader: FieldReader): FetchWalletBalanceQuery.AsPhonePeMeta =
      FetchWalletBalanceQuery.AsPhonePeMeta.invoke(reader)
}
