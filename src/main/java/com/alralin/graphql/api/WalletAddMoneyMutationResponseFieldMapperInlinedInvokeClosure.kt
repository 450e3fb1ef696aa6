package com.alralin.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

class WalletAddMoneyMutationResponseFieldMapperInlinedInvokeClosure : removeCancellable<WalletAddMoneyMutation.Data> {
  override fun map(responseReader: handleOnBackPressed): WalletAddMoneyMutation.Data {
    // Builds the whole add-money result from the reader by delegating to Data.invoke; no other
    // parsing happens here.
    return WalletAddMoneyMutation.Data.invoke(responseReader)
  }
}
