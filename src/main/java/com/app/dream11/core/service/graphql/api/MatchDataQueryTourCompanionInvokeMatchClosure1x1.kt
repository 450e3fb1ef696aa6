/*
 * Function object that reads a MatchDataQuery.Match from a ResponseReader by forwarding to the
 * Match companion's invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataQueryTourCompanionInvokeMatchClosure1x1 : (ResponseReader) -> MatchDataQuery.Match {
  override fun invoke(reader: ResponseReader): MatchDataQuery.Match =
      MatchDataQuery.Match.invoke(reader)
}
