/*
 * Maps the create-order mutation's response into WalletCreateOrderMutation.Data by passing the
 * ResponseReader unchanged to Data.invoke, which reads every field.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class WalletCreateOrderMutationResponseFieldMapperInlinedInvokeClosure :
    ResponseFieldMapper<WalletCreateOrderMutation.Data> {
  override fun map(responseReader: ResponseReader): WalletCreateOrderMutation.Data {
    return WalletCreateOrderMutation.Data.invoke(responseReader)
  }
}
