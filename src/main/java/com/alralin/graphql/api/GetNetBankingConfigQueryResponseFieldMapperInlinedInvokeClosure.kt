/*
 * Maps a whole GetNetBankingConfigQuery response into its Data object by handing the reader to the
 * Data companion parser.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetNetBankingConfigQueryResponseFieldMapperInlinedInvokeClosure :
    ResponseFieldMapper<GetNetBankingConfigQuery.Data> {
  override fun map(responseReader: ResponseReader): GetNetBankingConfigQuery.Data {
    return GetNetBankingConfigQuery.Data.invoke(responseReader)
  }
}
