/*
 * Maps a whole FetchWalletBalanceQuery response to Data by passing the ResponseReader straight to
 * the Data companion invoke, and the mapper keeps no state.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FetchWalletBalanceQueryResponseFieldMapperInlinedInvokeClosure :
    ResponseFieldMapper<FetchWalletBalanceQuery.Data> {
  public override fun map(responseReader: ResponseReader): FetchWalletBalanceQuery.Data =
      FetchWalletBalanceQuery.Data.invoke(responseReader)
}
