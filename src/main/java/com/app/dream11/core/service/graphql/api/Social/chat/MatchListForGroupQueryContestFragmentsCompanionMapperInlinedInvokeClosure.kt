/*
 * Wraps the Fragments companion invoke as a ResponseFieldMapper, so Apollo can build the fragments
 * holder of a Contest from a reader; instances hold no state, so every instance behaves alike.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchListForGroupQueryContestFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchListForGroupQuery.Contest.Fragments> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.Contest.Fragments =
      MatchListForGroupQuery.Contest.Fragments.invoke(responseReader)
}
