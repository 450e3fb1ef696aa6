package com.alralin.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

class WalletAutoDebitMutationResponseFieldMapperInlinedInvokeClosure :
    removeCancellable<WalletAutoDebitMutation.Data> {
  override fun map(responseReader: handleOnBackPressed): WalletAutoDebitMutation.Data {
    // Builds the whole auto-debit result from the reader by delegating to Data.invoke.
    return WalletAutoDebitMutation.Data.invoke(responseReader)
  }
}
