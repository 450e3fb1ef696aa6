package com.app.dream11.core.service.graphql.api

internal object ShmeUpcomingMatchesQueryDisplayContestCompanionInvokeEntryFeeClosure1x1 : Function1<o.ResponseReader, ShmeUpcomingMatchesQuery.EntryFee> {
  /**
   * Reads the contest's EntryFee field by passing the reader directly to EntryFee.
   */
  override fun invoke(reader: o.ResponseReader): ShmeUpcomingMatchesQuery.EntryFee =
      ShmeUpcomingMatchesQuery.EntryFee.invoke(reader)
}
