/*
 * Exposes Match.invoke as a Function1 value; it turns the reader for a nested object into a
 * ShmeUpcomingMatchesQuery.Match.
 */
package com.app.dream11.core.service.graphql.api

internal object ShmeUpcomingMatchesQueryDisplayContestCompanionInvokeMatchClosure1x1 : Function1<com.apollographql.apollo.api.internal.ResponseReader, ShmeUpcomingMatchesQuery.Match> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ShmeUpcomingMatchesQuery.Match =
      ShmeUpcomingMatchesQuery.Match.invoke(reader)
}
