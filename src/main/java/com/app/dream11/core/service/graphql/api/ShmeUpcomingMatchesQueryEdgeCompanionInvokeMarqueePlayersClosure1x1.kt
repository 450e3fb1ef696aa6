/*
 * Exposes MarqueePlayers' companion invoke as a Function1 object; the reader for that nested field
 * passes through unchanged, and the parsed value is returned.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.MarqueePlayers
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdgeCompanionInvokeMarqueePlayersClosure1x1 : Function1<ResponseReader, ShmeUpcomingMatchesQuery.MarqueePlayers> {
  override fun invoke(reader: ResponseReader): MarqueePlayers = MarqueePlayers.invoke(reader)
}
