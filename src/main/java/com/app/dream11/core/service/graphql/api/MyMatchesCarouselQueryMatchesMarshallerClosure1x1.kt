/*
 * Writes the matches edge list into an Apollo list writer, with each edge's marshaller writing one
 * nested object per element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MyMatchesCarouselQueryMatchesMarshallerClosure1x1 :
    Function2<List<MyMatchesCarouselQuery.Edge?>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<MyMatchesCarouselQuery.Edge?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // Unlike the squad and artwork writers, null elements are allowed here; a null edge is handed
    // to writeObject as null rather than being skipped.
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}
