package com.alralin.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

class WalletOtpValidateMutationResponseFieldMapperInlinedInvokeClosure :
    removeCancellable<WalletOtpValidateMutation.Data> {
  override fun map(responseReader: handleOnBackPressed): WalletOtpValidateMutation.Data {
    // Builds the whole OTP-validate result from the reader by delegating to Data.invoke.
    return WalletOtpValidateMutation.Data.invoke(responseReader)
  }
}
