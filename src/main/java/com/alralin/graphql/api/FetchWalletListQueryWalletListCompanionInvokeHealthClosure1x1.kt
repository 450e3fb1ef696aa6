package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as FieldReader

/**
 * Reads the nested Health object of a WalletList entry.
 */
internal object FetchWalletListQueryWalletListCompanionInvokeHealthClosure1x1 :
    Function1<FieldReader, FetchWalletListQuery.Health> {
  public override fun invoke(reader: FieldReader): FetchWalletListQuery.Health =
      FetchWalletListQuery.Health.invoke(reader)
}
