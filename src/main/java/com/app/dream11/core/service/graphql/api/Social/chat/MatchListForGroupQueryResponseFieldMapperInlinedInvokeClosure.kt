/*
 * Wraps MatchListForGroupQuery.Data.invoke in a ResponseFieldMapper, so code that expects a mapper
 * can build the query's data from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchListForGroupQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<MatchListForGroupQuery.Data> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.Data =
      MatchListForGroupQuery.Data.invoke(responseReader)
}
