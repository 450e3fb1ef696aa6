/*
 * Reader callback that builds AsPhonePeMeta from the payment partner meta object by handing over
 * the reader; each call returns a new instance.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WalletValidateOtpWithKycMutationPaymentPartnerMetaCompanionInvokeAsPhonePeMetaClosure1x1 : Function1<ResponseReader,
        WalletValidateOtpWithKycMutation.AsPhonePeMeta> {
    override fun invoke(reader: ResponseReader): WalletValidateOtpWithKycMutation.AsPhonePeMeta =
        WalletValidateOtpWithKycMutation.AsPhonePeMeta(reader)
}
