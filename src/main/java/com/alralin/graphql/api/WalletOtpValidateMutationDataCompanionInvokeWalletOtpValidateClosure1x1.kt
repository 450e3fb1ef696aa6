package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

internal object WalletOtpValidateMutationDataCompanionInvokeWalletOtpValidateClosure1x1 :
    Function1<handleOnBackPressed, WalletOtpValidateMutation.WalletOtpValidate> {
  /**
   * Adapter so the nested WalletOtpValidate object can be read with a function-typed reader
   * callback.
   */
  override operator fun invoke(reader: handleOnBackPressed): WalletOtpValidateMutation.WalletOtpValidate
      = WalletOtpValidateMutation.WalletOtpValidate.invoke(reader)
}
