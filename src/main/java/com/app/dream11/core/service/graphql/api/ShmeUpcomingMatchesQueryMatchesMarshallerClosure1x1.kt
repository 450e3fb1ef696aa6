/*
 * Serializes a nullable list of edges, whose entries may also be null, into an Apollo list item
 * writer.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each edge's marshaller, or null for a missing edge.
internal object ShmeUpcomingMatchesQueryMatchesMarshallerClosure1x1 : Function2<List<ShmeUpcomingMatchesQuery.Edge?>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<ShmeUpcomingMatchesQuery.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items at all.
    if(list != null) {
        for (listItem in list) {
          // A null edge writes a null object instead of being skipped, so later edges keep their
          // positions.
          listItemWriter.writeObject(listItem?.marshaller())
        }
    }
  }
}
