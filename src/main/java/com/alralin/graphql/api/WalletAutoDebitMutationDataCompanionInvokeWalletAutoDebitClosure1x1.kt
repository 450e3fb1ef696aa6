/*
 * A stateless singleton Function1 that builds a WalletAutoDebitMutation.WalletAutoDebit from a
 * ResponseReader by handing the reader to WalletAutoDebit.invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WalletAutoDebitMutationDataCompanionInvokeWalletAutoDebitClosure1x1 :
    Function1<ResponseReader, WalletAutoDebitMutation.WalletAutoDebit> {
  override operator fun invoke(reader: ResponseReader): WalletAutoDebitMutation.WalletAutoDebit =
      WalletAutoDebitMutation.WalletAutoDebit.invoke(reader)
}
