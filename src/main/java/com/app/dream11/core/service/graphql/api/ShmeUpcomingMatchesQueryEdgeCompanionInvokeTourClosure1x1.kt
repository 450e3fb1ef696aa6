/*
 * Passes the reader for the tour field to Tour's companion invoke and returns the parsed Tour with
 * no extra handling.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Tour
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdgeCompanionInvokeTourClosure1x1 : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Tour> {
  override fun invoke(reader: ResponseReader): Tour = Tour.invoke(reader)
}
