package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

internal object WalletOtpValidateMutationPaymentPartnerMetaCompanionInvokeAsAlraLinWalletMetaClosure1x1 :
    Function1<handleOnBackPressed, WalletOtpValidateMutation.AsAlraLinWalletMeta> {
  /**
   * Reads the AsAlraLinWalletMeta variant of PaymentPartnerMeta by delegating to its own invoke.
   */
  override operator fun invoke(reader: handleOnBackPressed): WalletOtpValidateMutation.AsAlraLinWalletMeta =
      WalletOtpValidateMutation.AsAlraLinWalletMeta.invoke(reader)
}
