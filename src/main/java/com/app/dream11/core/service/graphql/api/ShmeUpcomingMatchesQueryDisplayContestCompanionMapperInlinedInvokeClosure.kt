/*
 * Implements ResponseFieldMapper for DisplayContest by forwarding map to DisplayContest.invoke;
 * the class keeps no fields, so instances hold no state.
 */
package com.app.dream11.core.service.graphql.api

class ShmeUpcomingMatchesQueryDisplayContestCompanionMapperInlinedInvokeClosure : com.apollographql.apollo.api.internal.ResponseFieldMapper<ShmeUpcomingMatchesQuery.DisplayContest> {
  override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader):
      ShmeUpcomingMatchesQuery.DisplayContest = ShmeUpcomingMatchesQuery.DisplayContest.invoke(responseReader)
}
