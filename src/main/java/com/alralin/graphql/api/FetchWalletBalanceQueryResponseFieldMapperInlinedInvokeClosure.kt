package com.alralin.graphql.api

import o.FieldMapper
import o.FieldReader

/**
 * Maps the whole balance query response into FetchWalletBalanceQuery.Data.
 */
public class FetchWalletBalanceQueryResponseFieldMapperInlinedInvokeClosure :
    FieldMapper<FetchWalletBalanceQuery.Data> {
  public override fun map(responseReader: FieldReader): FetchWalletBalanceQuery.Data =
      FetchWalletBalanceQuery.Data.invoke(responseReader)
}
