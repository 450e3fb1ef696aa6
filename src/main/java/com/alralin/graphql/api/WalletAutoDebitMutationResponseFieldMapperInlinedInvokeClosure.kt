/*
 * Maps the auto-debit mutation's response into WalletAutoDebitMutation.Data by delegating all
 * field reading to Data.invoke with the given reader.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class WalletAutoDebitMutationResponseFieldMapperInlinedInvokeClosure :
    ResponseFieldMapper<WalletAutoDebitMutation.Data> {
  override fun map(responseReader: ResponseReader): WalletAutoDebitMutation.Data {
    return WalletAutoDebitMutation.Data.invoke(responseReader)
  }
}
