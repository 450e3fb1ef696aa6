/*
 * Exposes InviterInfo's companion invoke as a ResponseFieldMapper; the InviterInfo function object
 * above calls the same invoke, so both give the same result.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchListForGroupQueryInviterInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchListForGroupQuery.InviterInfo> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.InviterInfo =
      MatchListForGroupQuery.InviterInfo.invoke(responseReader)
}
