package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the whole wallet list response into FetchWalletListQuery.Data.
 */
public class FetchWalletListQueryResponseFieldMapperInlinedInvokeClosure :
    FieldMapper<FetchWalletListQuery.Data> {
  public override fun map(responseReader: ResponseReader): FetchWalletListQuery.Data =
      FetchWalletListQuery.Data.invoke(responseReader)
}
