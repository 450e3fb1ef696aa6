/*
 * Builds CustomMatches from a reader already positioned on that object by delegating to its
 * companion invoke; it holds no state, so the single object instance can be shared.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQuerySiteCompanionInvokeCustomMatchesClosure1x1 :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.CustomMatches> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.CustomMatches =
      ShmeUpcomingMatchesQuery.CustomMatches.invoke(reader)
}
