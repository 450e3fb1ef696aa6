/*
 * Reads one element of a DisplayContest list: the list item reader opens the nested object and
 * passes it to ForyouContestsDisplayContestReader, whose result is cast to DisplayContest.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryForyouContestsCompanionInvokeDisplayContestsClosure1x1 :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.DisplayContest> {
  public override fun invoke(
    objectReader: ResponseReader.ListItemReader
  ): ShmeUpcomingMatchesQuery.DisplayContest =
      objectReader.readObject(ForyouContestsDisplayContestReader) as
      ShmeUpcomingMatchesQuery.DisplayContest
}
