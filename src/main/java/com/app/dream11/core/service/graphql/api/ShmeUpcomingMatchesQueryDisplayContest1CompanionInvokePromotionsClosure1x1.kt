package com.app.dream11.core.service.graphql.api

internal object ShmeUpcomingMatchesQueryDisplayContest1CompanionInvokePromotionsClosure1x1 : Function1<o.ResponseReader, ShmeUpcomingMatchesQuery.Promotions> {
  /**
   * Reads the Promotions field, which among these adapters appears only under DisplayContest1.
   */
  override fun invoke(reader: o.ResponseReader): ShmeUpcomingMatchesQuery.Promotions =
      ShmeUpcomingMatchesQuery.Promotions.invoke(reader)
}
