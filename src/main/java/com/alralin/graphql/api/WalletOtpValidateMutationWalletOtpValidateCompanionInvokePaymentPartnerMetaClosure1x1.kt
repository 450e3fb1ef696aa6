/*
 * A stateless singleton Function1 that reads a WalletOtpValidateMutation.PaymentPartnerMeta from a
 * ResponseReader by delegating the reading to PaymentPartnerMeta.invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WalletOtpValidateMutationWalletOtpValidateCompanionInvokePaymentPartnerMetaClosure1x1 :
    Function1<ResponseReader, WalletOtpValidateMutation.PaymentPartnerMeta> {
  override operator fun invoke(reader: ResponseReader): WalletOtpValidateMutation.PaymentPartnerMeta
      = WalletOtpValidateMutation.PaymentPartnerMeta.invoke(reader)
}
