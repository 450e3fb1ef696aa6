/*
 * Wraps DisplayContest1.invoke as a function object that the display-contests list item reader
 * passes to readObject to build each contest.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.DisplayContest1

internal object DisplayContestReader : Function1<ResponseReader, DisplayContest1> {
  override fun invoke(reader: ResponseReader): DisplayContest1 = DisplayContest1.invoke(reader)
}
