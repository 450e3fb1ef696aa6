/*
 * Response mapper that builds the mutation's top-level Data from the reader; each map call
 * constructs a fresh Data, and the class holds no state.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WalletValidateOtpWithKycMutationResponseFieldMapperInlinedInvokeClosure :
    ResponseFieldMapper<WalletValidateOtpWithKycMutation.Data> {
    override fun map(responseReader: ResponseReader): WalletValidateOtpWithKycMutation.Data =
        WalletValidateOtpWithKycMutation.Data(responseReader)
}
