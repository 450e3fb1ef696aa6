/*
 * Writes each Artwork in a list as one object element through that Artwork's own marshaller, and a
 * null or empty list writes no elements at all.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PromotionalMatchesQueryLiveBroadcastMarshallerClosure1x1 :
    Function2<List<PromotionalMatchesQuery.Artwork>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<PromotionalMatchesQuery.Artwork>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
