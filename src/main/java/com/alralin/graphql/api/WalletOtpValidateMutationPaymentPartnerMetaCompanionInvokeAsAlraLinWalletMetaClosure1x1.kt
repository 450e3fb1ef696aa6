package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WalletOtpValidateMutationPaymentPartnerMetaCompanionInvokeAsAlraLinWalletMetaClosure1x1 :
    Function1<ResponseReader, WalletOtpValidateMutation.AsAlraLinWalletMeta> {
  /**
   * Reads the AsAlraLinWalletMeta variant of PaymentPartnerMeta by delegating to its own invoke.
   */
  override operator fun invoke(reader: ResponseReader): WalletOtpValidateMutation.AsAlraLinWalletMeta =
      WalletOtpValidateMutation.AsAlraLinWalletMeta.invoke(reader)
}
