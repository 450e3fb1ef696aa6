package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes the role's artworks; null entries are written as null objects
internal object GPlayerRoleMarshallerClosure1x1 : Function2<List<GPlayer.Artwork1?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(`value`: List<GPlayer.Artwork1?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items at all. Entries are written in list order, so the output keeps
    // the original positions of the null entries.
    value?.forEach { value_ ->
      listItemWriter.writeObject(value_?.marshaller())
    }
  }
}
