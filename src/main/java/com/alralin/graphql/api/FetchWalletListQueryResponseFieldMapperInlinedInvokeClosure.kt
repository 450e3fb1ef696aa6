package com.alralin.graphql.api

import o.FieldMapper
import o.FieldReader

/**
 * Maps the whole wallet list response into FetchWalletListQuery.Data.
 */
public class FetchWalletListQueryResponseFieldMapperInlinedInvokeClosure :
    FieldMapper<FetchWalletListQuery.Data> {
  public override fun map(responseReader: FieldReader): FetchWalletListQuery.Data =
      FetchWalletListQuery.Data.invoke(responseReader)
}
