/*
 * Implements ResponseFieldMapper for DisplayContest1 by forwarding map to DisplayContest1.invoke;
 * it has no fields, so every instance behaves the same.
 */
package com.app.dream11.core.service.graphql.api

class ShmeUpcomingMatchesQueryDisplayContest1CompanionMapperInlinedInvokeClosure : com.apollographql.apollo.api.internal.ResponseFieldMapper<ShmeUpcomingMatchesQuery.DisplayContest1> {
  override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader):
      ShmeUpcomingMatchesQuery.DisplayContest1 = ShmeUpcomingMatchesQuery.DisplayContest1.invoke(responseReader)
}
