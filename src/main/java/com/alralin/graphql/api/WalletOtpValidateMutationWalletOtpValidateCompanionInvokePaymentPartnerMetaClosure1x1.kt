package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

internal object WalletOtpValidateMutationWalletOtpValidateCompanionInvokePaymentPartnerMetaClosure1x1 :
    Function1<handleOnBackPressed, WalletOtpValidateMutation.PaymentPartnerMeta> {
  /**
   * Reads the PaymentPartnerMeta object that holds those partner-specific variants.
   */
  override operator fun invoke(reader: handleOnBackPressed): WalletOtpValidateMutation.PaymentPartnerMeta
      = WalletOtpValidateMutation.PaymentPartnerMeta.invoke(reader)
}
