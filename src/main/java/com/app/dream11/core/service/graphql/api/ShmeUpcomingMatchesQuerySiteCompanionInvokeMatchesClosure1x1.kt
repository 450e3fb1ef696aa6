/*
 * Builds Matches from a reader positioned on that object by delegating to the Matches companion
 * invoke; the stateless singleton is reused.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQuerySiteCompanionInvokeMatchesClosure1x1 :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.Matches> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Matches =
      ShmeUpcomingMatchesQuery.Matches.invoke(reader)
}
