/*
 * Reader callback that builds a WalletValidateOtpWithKyc from the nested response object by
 * handing the reader to its constructor; one shared instance serves every call.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WalletValidateOtpWithKycMutationDataCompanionInvokeWalletValidateOtpWithKycClosure1x1 : Function1<ResponseReader,
        WalletValidateOtpWithKycMutation.WalletValidateOtpWithKyc> {
    override fun invoke(reader: ResponseReader):
        WalletValidateOtpWithKycMutation.WalletValidateOtpWithKyc =
            WalletValidateOtpWithKycMutation.WalletValidateOtpWithKyc(reader)
}
