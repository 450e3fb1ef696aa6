/*
 * Singleton Function2 that writes a list of WinnerBreakup2 entries into an Apollo list writer,
 * turning each entry into one object item through its own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.Function2

internal object ShmeUpcomingMatchesQueryContestMarshallerClosure1x1 :
    Function2<List<ShmeUpcomingMatchesQuery.WinnerBreakup2>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<ShmeUpcomingMatchesQuery.WinnerBreakup2>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and the entries are written in list order.
    list?.forEach { it1 ->
      listItemWriter.writeObject(it1.marshaller())
    }
  }
}
