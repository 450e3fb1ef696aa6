/*
 * A stateless Function1 singleton that reads a Health from a ResponseReader by forwarding to the
 * Health companion invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchWalletListQueryWalletListCompanionInvokeHealthClosure1x1 :
    Function1<ResponseReader, FetchWalletListQuery.Health> {
  public override fun invoke(reader: ResponseReader): FetchWalletListQuery.Health =
      FetchWalletListQuery.Health.invoke(reader)
}
