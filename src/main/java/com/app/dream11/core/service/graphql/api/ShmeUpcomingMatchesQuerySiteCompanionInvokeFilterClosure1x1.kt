/*
 * Reads one element of a filter list: the list item reader opens the element as a nested object,
 * and the Filter companion invoke builds the value from it.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQuerySiteCompanionInvokeFilterClosure1x1 :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Filter> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Filter =
      reader.readObject { reader: ResponseReader ->
        ShmeUpcomingMatchesQuery.Filter.invoke(reader)
      }
}
