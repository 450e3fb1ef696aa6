package com.alralin.graphql.api

import shared.ResponseFieldMapper
import shared.ResponseReader

/**
 * Maps the root response of the mutation into Data; parsing is left to the Data constructor.
 */
class WalletValidateOtpWithKycMutationResponseFieldMapperInlinedInvokeClosure :
    ResponseFieldMapper<WalletValidateOtpWithKycMutation.Data> {
    override fun map(responseReader: ResponseReader): WalletValidateOtpWithKycMutation.Data =
        WalletValidateOtpWithKycMutation.Data(responseReader)
}
