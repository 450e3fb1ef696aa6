/*
 * Singleton function for reading a list of WinnerBreakup2 entries: it opens each list item as a
 * nested object and passes the inner reader to WinnerBreakup2's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object ShmeUpcomingMatchesQueryContestCompanionInvokeWinnerBreakupClosure1x1 :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.WinnerBreakup2> {
  // Reads one list item as a nested WinnerBreakup2 object.
  public override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.WinnerBreakup2 =
      reader.readObject { itemReader: ResponseReader ->
        ShmeUpcomingMatchesQuery.WinnerBreakup2.invoke(itemReader)
      }
}
