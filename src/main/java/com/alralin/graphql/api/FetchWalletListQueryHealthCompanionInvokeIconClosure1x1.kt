/*
 * A stateless Function1 singleton that reads an Icon from a ResponseReader by forwarding to the
 * Icon companion invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchWalletListQueryHealthCompanionInvokeIconClosure1x1 :
    Function1<ResponseReader, FetchWalletListQuery.Icon> {
  public override fun invoke(reader: ResponseReader): FetchWalletListQuery.Icon =
      FetchWalletListQuery.Icon.invoke(reader)
}
