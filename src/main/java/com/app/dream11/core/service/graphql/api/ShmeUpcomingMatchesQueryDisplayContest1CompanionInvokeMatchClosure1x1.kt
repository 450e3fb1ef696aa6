package com.app.dream11.core.service.graphql.api

internal object ShmeUpcomingMatchesQueryDisplayContest1CompanionInvokeMatchClosure1x1 : Function1<o.ResponseReader, ShmeUpcomingMatchesQuery.Match1> {
  /**
   * Reads the Match1 field of DisplayContest1. The reader is passed through unchanged.
   */
  override fun invoke(reader: o.ResponseReader): ShmeUpcomingMatchesQuery.Match1 =
      ShmeUpcomingMatchesQuery.Match1.invoke(reader)
}
