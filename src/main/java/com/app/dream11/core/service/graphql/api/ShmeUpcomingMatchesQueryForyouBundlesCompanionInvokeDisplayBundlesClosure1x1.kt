/*
 * Per-item callback for the display bundles list: each element's reader goes to
 * DisplayBundleReader, which calls DisplayBundle.invoke, so every list item is built by that one
 * function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.DisplayBundle

// Reads one list item as a DisplayBundle object.
internal object ShmeUpcomingMatchesQueryForyouBundlesCompanionInvokeDisplayBundlesClosure1x1 : Function1<ResponseReader.ListItemReader, DisplayBundle> {
  override fun invoke(reader: ResponseReader.ListItemReader): DisplayBundle = reader.readObject(DisplayBundleReader)
}
