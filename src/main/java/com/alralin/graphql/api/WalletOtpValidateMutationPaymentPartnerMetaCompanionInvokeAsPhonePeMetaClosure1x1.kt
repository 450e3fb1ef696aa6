/*
 * A stateless singleton Function1 that reads the AsPhonePeMeta variant of
 * WalletOtpValidateMutation from a ResponseReader by delegating to its invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WalletOtpValidateMutationPaymentPartnerMetaCompanionInvokeAsPhonePeMetaClosure1x1 :
    Function1<ResponseReader, WalletOtpValidateMutation.AsPhonePeMeta> {
  override operator fun invoke(reader: ResponseReader): WalletOtpValidateMutation.AsPhonePeMeta =
      WalletOtpValidateMutation.AsPhonePeMeta.invoke(reader)
}
