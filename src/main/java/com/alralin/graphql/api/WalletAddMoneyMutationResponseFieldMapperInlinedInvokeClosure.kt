/*
 * Turns a ResponseReader positioned on the add-money mutation's result into
 * WalletAddMoneyMutation.Data by passing the reader straight to Data.invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class WalletAddMoneyMutationResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<WalletAddMoneyMutation.Data> {
  override fun map(responseReader: ResponseReader): WalletAddMoneyMutation.Data {
    return WalletAddMoneyMutation.Data.invoke(responseReader)
  }
}
