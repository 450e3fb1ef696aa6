/*
 * A stateless Function1 singleton that forwards each call to the AsPhonePeMeta companion invoke,
 * which builds that type from the given ResponseReader.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchWalletBalanceQueryPaymentPartnerMetaCompanionInvokeAsPhonePeMetaClosure1x1 :
    Function1<ResponseReader, FetchWalletBalanceQuery.AsPhonePeMeta> {
  public override fun invoke(reader: ResponseReader): FetchWalletBalanceQuery.AsPhonePeMeta =
      FetchWalletBalanceQuery.AsPhonePeMeta.invoke(reader)
}
