/*
 * Writes a list of Artwork objects back out as a response, each element through its own
 * marshaller.
 */
package com.app.dream11.core.service.graphql.api.Social.reactions

import com.apollographql.apollo.api.internal.ResponseWriter

internal object FetchReactionsQueryFetchReactionMarshallerClosure1x1 :
    Function2<List<FetchReactionsQuery.Artwork?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
      list: List<FetchReactionsQuery.Artwork?>?,
      listItemWriter: ResponseWriter.ListItemWriter
  ): Unit {
    // A null list writes nothing; a null element passes a null marshaller to writeObject.
    list?.forEach { listItem -> listItemWriter.writeObject(listItem?.marshaller()) }
  }
}
