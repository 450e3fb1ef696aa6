/*
 * Maps a whole FetchWalletListQuery response to Data by handing the ResponseReader to the Data
 * companion invoke, and the mapper keeps no state.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FetchWalletListQueryResponseFieldMapperInlinedInvokeClosure :
    ResponseFieldMapper<FetchWalletListQuery.Data> {
  public override fun map(responseReader: ResponseReader): FetchWalletListQuery.Data =
      FetchWalletListQuery.Data.invoke(responseReader)
}
