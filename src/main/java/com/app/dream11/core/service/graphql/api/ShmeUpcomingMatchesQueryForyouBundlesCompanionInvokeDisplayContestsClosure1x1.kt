/*
 * Per-item callback for the display contests list: each element's reader goes to
 * DisplayContestReader, which calls DisplayContest1.invoke, so every list item is built by that
 * one function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.DisplayContest1

// Reads one list item as a DisplayContest1 object.
internal object ShmeUpcomingMatchesQueryForyouBundlesCompanionInvokeDisplayContestsClosure1x1 : Function1<ResponseReader.ListItemReader, DisplayContest1> {
  override fun invoke(reader: ResponseReader.ListItemReader): DisplayContest1 =
      reader.readObject(DisplayContestReader)
}
