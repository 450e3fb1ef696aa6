/*
 * Wraps DisplayBundle.invoke as a function object that the display-bundles list item reader passes
 * to readObject to build each bundle.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.DisplayBundle

internal object DisplayBundleReader : Function1<ResponseReader, DisplayBundle> {
  override fun invoke(reader: ResponseReader): DisplayBundle = DisplayBundle.invoke(reader)
}
