/*
 * Writes a live broadcast's artwork list, emitting each artwork's marshaller as one list item
 * through the given ListItemWriter.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MatchDataLiveBroadcastMarshallerClosure1x1 : Function2<List<MatchData.Artwork>?, ResponseWriter.ListItemWriter, Unit> {
  // Writes each artwork's marshaller as a list item.
  override fun invoke(list: List<MatchData.Artwork>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and items keep list order: for example, two artworks produce two
    // writeObject calls.
    list?.forEach { artwork -> listItemWriter.writeObject(artwork.marshaller()) }
  }
}
