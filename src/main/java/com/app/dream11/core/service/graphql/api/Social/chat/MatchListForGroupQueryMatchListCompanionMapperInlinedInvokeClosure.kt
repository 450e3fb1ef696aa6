/*
 * Adapts MatchList's companion invoke to ResponseFieldMapper; MatchListReader reaches the same
 * invoke as a plain function, so both forms parse a match list identically.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchListForGroupQueryMatchListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchListForGroupQuery.MatchList> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.MatchList =
      MatchListForGroupQuery.MatchList.invoke(responseReader)
}
