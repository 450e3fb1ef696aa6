/*
 * Adapts RoundDetails' companion invoke to ResponseFieldMapper, matching the RoundDetails function
 * object, which calls the same invoke with its reader.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchListForGroupQueryRoundDetailsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchListForGroupQuery.RoundDetails> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.RoundDetails =
      MatchListForGroupQuery.RoundDetails.invoke(responseReader)
}
