/*
 * Wraps Match1.invoke as a Function1 value; given a reader for a nested object, it returns the
 * Match1 built from that reader.
 */
package com.app.dream11.core.service.graphql.api

internal object ShmeUpcomingMatchesQueryDisplayContest1CompanionInvokeMatchClosure1x1 : Function1<com.apollographql.apollo.api.internal.ResponseReader, ShmeUpcomingMatchesQuery.Match1> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ShmeUpcomingMatchesQuery.Match1 =
      ShmeUpcomingMatchesQuery.Match1.invoke(reader)
}
