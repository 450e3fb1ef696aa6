package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

internal object WalletAutoDebitMutationDataCompanionInvokeWalletAutoDebitClosure1x1 :
    Function1<handleOnBackPressed, WalletAutoDebitMutation.WalletAutoDebit> {
  /**
   * Adapter so a nested WalletAutoDebit object can be read with a function-typed reader callback.
   */
  override operator fun invoke(reader: handleOnBackPressed): WalletAutoDebitMutation.WalletAutoDebit =
      WalletAutoDebitMutation.WalletAutoDebit.invoke(reader)
}
