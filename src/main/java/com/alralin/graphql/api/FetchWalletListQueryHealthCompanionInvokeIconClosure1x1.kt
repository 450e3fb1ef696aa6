package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as FieldReader

/**
 * Reads the nested Icon object inside Health.
 */
internal object FetchWalletListQueryHealthCompanionInvokeIconClosure1x1 :
    Function1<FieldReader, FetchWalletListQuery.Icon> {
  public override fun invoke(reader: FieldReader): FetchWalletListQuery.Icon =
      FetchWalletListQuery.Icon.invoke(reader)
}
