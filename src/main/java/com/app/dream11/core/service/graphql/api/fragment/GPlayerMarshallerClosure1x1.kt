/*
 * Serializes an artwork list item by item, handing each artwork's own marshaller to the list
 * writer.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes the player's artworks; a null list writes nothing
internal object GPlayerMarshallerClosure1x1 : Function2<List<GPlayer.Artwork>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(`value`: List<GPlayer.Artwork>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // Entries are non-null by type, so each is written without a null check.
    value?.forEach { value_ ->
      listItemWriter.writeObject(value_.marshaller())
    }
  }
}
