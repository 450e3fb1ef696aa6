package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

internal object WalletOtpValidateMutationPaymentPartnerMetaCompanionInvokeAsPhonePeMetaClosure1x1 :
    Function1<handleOnBackPressed, WalletOtpValidateMutation.AsPhonePeMeta> {
  /**
   * Reads the AsPhonePeMeta variant of PaymentPartnerMeta by delegating to its own invoke.
   */
  override operator fun invoke(reader: handleOnBackPressed): WalletOtpValidateMutation.AsPhonePeMeta =
      WalletOtpValidateMutation.AsPhonePeMeta.invoke(reader)
}
