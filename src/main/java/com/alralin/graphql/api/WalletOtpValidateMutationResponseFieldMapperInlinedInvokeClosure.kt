/*
 * Maps the OTP-validation mutation's response into WalletOtpValidateMutation.Data by handing the
 * ResponseReader directly to Data.invoke, which does all the reading.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class WalletOtpValidateMutationResponseFieldMapperInlinedInvokeClosure :
    ResponseFieldMapper<WalletOtpValidateMutation.Data> {
  override fun map(responseReader: ResponseReader): WalletOtpValidateMutation.Data {
    return WalletOtpValidateMutation.Data.invoke(responseReader)
  }
}
