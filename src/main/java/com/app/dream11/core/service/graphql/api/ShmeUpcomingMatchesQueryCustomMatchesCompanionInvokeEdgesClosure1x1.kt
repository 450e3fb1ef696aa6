/*
 * Singleton function for reading a list of Edge1 entries: it opens each list item as a nested
 * object and passes the inner reader to Edge1's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object ShmeUpcomingMatchesQueryCustomMatchesCompanionInvokeEdgesClosure1x1 :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Edge1> {
  // Reads one list item as a nested Edge1 object.
  public override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Edge1 =
      reader.readObject { itemReader: ResponseReader ->
        ShmeUpcomingMatchesQuery.Edge1.invoke(itemReader)
      }
}
