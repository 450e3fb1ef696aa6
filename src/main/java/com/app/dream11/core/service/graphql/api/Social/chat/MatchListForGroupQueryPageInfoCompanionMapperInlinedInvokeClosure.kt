/*
 * Wraps PageInfo's companion invoke as a stateless ResponseFieldMapper; it differs from the
 * PageInfo1 mapper only in the type it builds.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchListForGroupQueryPageInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchListForGroupQuery.PageInfo> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.PageInfo =
      MatchListForGroupQuery.PageInfo.invoke(responseReader)
}
