package com.alralin.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

class WalletCreateOrderMutationResponseFieldMapperInlinedInvokeClosure :
    removeCancellable<WalletCreateOrderMutation.Data> {
  override fun map(responseReader: handleOnBackPressed): WalletCreateOrderMutation.Data {
    // Builds the whole create-order result from the reader by delegating to Data.invoke.
    return WalletCreateOrderMutation.Data.invoke(responseReader)
  }
}
