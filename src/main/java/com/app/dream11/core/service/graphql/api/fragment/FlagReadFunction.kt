package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Shared reader for one Flag object, passed to the list item reader.
 */
internal object FlagReadFunction : (handleOnBackPressed) -> GRecentPerformance.Flag {
  override operator fun invoke(reader: handleOnBackPressed): GRecentPerformance.Flag =
      GRecentPerformance.Flag.invoke(reader)
}
