/*
 * Wraps SquadFirst.invoke in a ResponseFieldMapper so mapper-based code can read a nested
 * SquadFirst object; it keeps no state between calls.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchListForGroupQuerySquadFirstCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchListForGroupQuery.SquadFirst> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.SquadFirst =
      MatchListForGroupQuery.SquadFirst.invoke(responseReader)
}
