/*
 * Reader callback that builds PaymentPartnerMeta from the nested payment partner meta object by
 * passing the reader to its constructor; stateless and shared.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WalletValidateOtpWithKycMutationWalletValidateOtpWithKycCompanionInvokePaymentPartnerMetaClosure1x1 : Function1<ResponseReader,
        WalletValidateOtpWithKycMutation.PaymentPartnerMeta> {
    override fun invoke(reader: ResponseReader): WalletValidateOtpWithKycMutation.PaymentPartnerMeta =
            WalletValidateOtpWithKycMutation.PaymentPartnerMeta(reader)
}
