/*
 * Adapts the query's Data parser to the ResponseFieldMapper interface so a reader can produce the
 * top-level response data.
 */
package com.app.dream11.core.service.graphql.api.Social.reactions

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FetchReactionsQueryResponseFieldMapperInlinedInvokeClosure :
    ResponseFieldMapper<FetchReactionsQuery.Data> {
  /**
   * All field reading is delegated to Data.invoke.
   */
  override fun map(responseReader: ResponseReader): FetchReactionsQuery.Data =
      FetchReactionsQuery.Data.invoke(responseReader)
}
