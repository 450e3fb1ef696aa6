/*
 * Writes an artwork list by passing each Artwork's own marshaller to the item writer, in list
 * order; a null list writes nothing.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CardBinEligibilityQueryTypeMarshallerClosure1x3 : kotlin.Function2<List<CardBinEligibilityQuery.Artwork>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
  override fun invoke(artworks: List<CardBinEligibilityQuery.Artwork>?, listItemWriter: ResponseWriter.ListItemWriter) {
    artworks?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
