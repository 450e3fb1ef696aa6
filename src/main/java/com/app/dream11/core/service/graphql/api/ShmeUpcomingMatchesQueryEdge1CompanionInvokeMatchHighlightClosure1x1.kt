/*
 * Turns MatchHighlight1's companion invoke into a Function1 object, so readers can parse that
 * nested field by passing its ResponseReader straight through.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.MatchHighlight1
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdge1CompanionInvokeMatchHighlightClosure1x1 : Function1<ResponseReader, ShmeUpcomingMatchesQuery.MatchHighlight1> {
  override fun invoke(reader: ResponseReader): MatchHighlight1 = MatchHighlight1.invoke(reader)
}
