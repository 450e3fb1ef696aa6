/*
 * Serializes a nullable list of players, whose entries may also be null, into an Apollo list item
 * writer.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each marquee player's marshaller, or null for a missing player.
internal object ShmeUpcomingMatchesQueryMarqueePlayersMarshallerClosure1x1 : Function2<List<ShmeUpcomingMatchesQuery.Player?>?,
    ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<ShmeUpcomingMatchesQuery.Player?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items at all.
    if(list != null) {
        for (listItem in list) {
          // A null player writes a null object instead of being skipped, so later entries keep
          // their positions in the list.
          listItemWriter.writeObject(listItem?.marshaller())
        }
    }
  }
}
