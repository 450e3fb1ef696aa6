package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reader callback that builds AsAlraLinWalletMeta from the payment partner meta object; each call
 * returns a new instance.
 */
internal object WalletValidateOtpWithKycMutationPaymentPartnerMetaCompanionInvokeAsAlraLinWalletMetaClosure1x1 : Function1<ResponseReader,
        WalletValidateOtpWithKycMutation.AsAlraLinWalletMeta> {
    override fun invoke(reader: ResponseReader): WalletValidateOtpWithKycMutation.AsAlraLinWalletMeta
            = WalletValidateOtpWithKycMutation.AsAlraLinWalletMeta(reader)
}
