package com.app.dream11.core.service.graphql.api

internal object ShmeUpcomingMatchesQueryDisplayContestCompanionInvokeEffectiveEntryFeeClosure1x1 : Function1<o.ResponseReader, ShmeUpcomingMatchesQuery.EffectiveEntryFee>
    {
  /**
   * Builds EffectiveEntryFee, not EffectiveEntryFee2, because this field belongs to DisplayContest
   * rather than DisplayBundle.
   */
  override fun invoke(reader: o.ResponseReader): ShmeUpcomingMatchesQuery.EffectiveEntryFee =
      ShmeUpcomingMatchesQuery.EffectiveEntryFee.invoke(reader)
}
