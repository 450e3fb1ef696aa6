/*
 * Per-item callback for the filter options list: each element's reader goes to FilterOptionReader,
 * which calls FilterOption.invoke, so list items and single options parse the same way.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.FilterOption

// Reads one list item as a FilterOption object.
internal object ShmeUpcomingMatchesQueryFilterCompanionInvokeFilterOptionsClosure1x1 : Function1<ResponseReader.ListItemReader, FilterOption> {
  override fun invoke(reader: ResponseReader.ListItemReader): FilterOption = reader.readObject(FilterOptionReader)
}
