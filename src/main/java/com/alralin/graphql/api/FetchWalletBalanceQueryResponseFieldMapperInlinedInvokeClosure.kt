package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseReader as FieldReader

/**
 * Maps the whole balance query response into FetchWalletBalanceQuery.Data.
 */
public class FetchWalletBalanceQueryResponseFieldMapperInlinedInvokeClosure :
    FieldMapper<FetchWalletBalanceQuery.Data> {
  public override fun map(responseReader: FieldReader): FetchWalletBalanceQuery.Data =
      FetchWalletBalanceQuery.Data.invoke(responseReader)
}
