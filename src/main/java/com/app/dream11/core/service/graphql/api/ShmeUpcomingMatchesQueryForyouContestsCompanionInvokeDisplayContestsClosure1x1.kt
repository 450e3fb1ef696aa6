package com.app.dream11.core.service.graphql.api

import runtime.ResponseReader

internal object ShmeUpcomingMatchesQueryForyouContestsCompanionInvokeDisplayContestsClosure1x1 :
    Function1<ResponseReader.ObjectReader, ShmeUpcomingMatchesQuery.DisplayContest> {
  /**
   * The cast assumes readObject returns a non-null DisplayContest; a null item would throw here.
   */
  public override fun invoke(
    objectReader: ResponseReader.ObjectReader
  ): ShmeUpcomingMatchesQuery.DisplayContest =
      objectReader.readObject(ForyouContestsDisplayContestReader) as
      ShmeUpcomingMatchesQuery.DisplayContest
}
