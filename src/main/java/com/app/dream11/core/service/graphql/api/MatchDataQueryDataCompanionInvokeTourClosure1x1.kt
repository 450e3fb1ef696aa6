/*
 * Function object that reads a MatchDataQuery.Tour from a ResponseReader by forwarding each call
 * to the Tour companion's invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataQueryDataCompanionInvokeTourClosure1x1 : (ResponseReader) -> MatchDataQuery.Tour {
  override fun invoke(reader: ResponseReader): MatchDataQuery.Tour =
      MatchDataQuery.Tour.invoke(reader)
}
