/*
 * A stateless singleton Function1 that builds a WalletOtpValidateMutation.WalletOtpValidate from a
 * ResponseReader through WalletOtpValidate.invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WalletOtpValidateMutationDataCompanionInvokeWalletOtpValidateClosure1x1 :
    Function1<ResponseReader, WalletOtpValidateMutation.WalletOtpValidate> {
  override operator fun invoke(reader: ResponseReader): WalletOtpValidateMutation.WalletOtpValidate
      = WalletOtpValidateMutation.WalletOtpValidate.invoke(reader)
}
