/*
 * Wraps GRecentPerformance.Squad.invoke as a function object, so the squads list reader can build
 * each Squad.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadReadFunction : (ResponseReader) -> GRecentPerformance.Squad {
  override operator fun invoke(reader: ResponseReader): GRecentPerformance.Squad =
      GRecentPerformance.Squad.invoke(reader)
}
