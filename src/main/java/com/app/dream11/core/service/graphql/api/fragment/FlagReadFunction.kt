/*
 * Wraps GRecentPerformance.Flag.invoke as a function object, so list item readers can build each
 * Flag.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlagReadFunction : (ResponseReader) -> GRecentPerformance.Flag {
  override operator fun invoke(reader: ResponseReader): GRecentPerformance.Flag =
      GRecentPerformance.Flag.invoke(reader)
}
