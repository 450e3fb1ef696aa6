/*
 * Wraps FilterOption.invoke as a function object that the filter-options list item reader passes
 * to readObject to build each option.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.FilterOption

internal object FilterOptionReader : Function1<ResponseReader, FilterOption> {
  override fun invoke(reader: ResponseReader): FilterOption = FilterOption.invoke(reader)
}
