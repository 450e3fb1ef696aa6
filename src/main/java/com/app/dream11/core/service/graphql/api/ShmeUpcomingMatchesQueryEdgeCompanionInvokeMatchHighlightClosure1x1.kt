/*
 * Parses a MatchHighlight nested object by delegating directly to MatchHighlight's companion
 * invoke with the same ResponseReader, adding no logic of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.MatchHighlight
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdgeCompanionInvokeMatchHighlightClosure1x1 : Function1<ResponseReader, ShmeUpcomingMatchesQuery.MatchHighlight> {
  override fun invoke(reader: ResponseReader): MatchHighlight = MatchHighlight.invoke(reader)
}
