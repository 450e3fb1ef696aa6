/*
 * Turns one element of the matches edges list into an Edge, building it through Edge.invoke on the
 * nested object reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one edge entry from the list reader.
internal object ShmeUpcomingMatchesQueryMatchesCompanionInvokeEdgesClosure1x1 : Function1<ResponseReader.ListItemReader,
    ShmeUpcomingMatchesQuery.Edge> {
  /**
   * The cast to a non-null Edge throws if readObject returns null.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Edge =
      reader.readObject { ShmeUpcomingMatchesQuery.Edge.invoke(it) } as ShmeUpcomingMatchesQuery.Edge
}
