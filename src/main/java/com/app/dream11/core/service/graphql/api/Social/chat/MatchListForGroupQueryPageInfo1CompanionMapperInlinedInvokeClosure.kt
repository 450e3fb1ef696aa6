/*
 * Wraps PageInfo1's companion invoke as a stateless ResponseFieldMapper, so Apollo code that
 * expects a field mapper can build a PageInfo1 from a reader.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchListForGroupQueryPageInfo1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchListForGroupQuery.PageInfo1> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.PageInfo1 =
      MatchListForGroupQuery.PageInfo1.invoke(responseReader)
}
