package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Shared reader for one Squad object, passed to the list item reader.
 */
internal object SquadReadFunction : (handleOnBackPressed) -> GRecentPerformance.Squad {
  override operator fun invoke(reader: handleOnBackPressed): GRecentPerformance.Squad =
      GRecentPerformance.Squad.invoke(reader)
}
