/*
 * Serializes the savedCards list back into a response, writing each SavedCard as an object through
 * its own marshaller, in list order.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetSavedCardsListQueryDataMarshallerClosure1x1 : (List<GetSavedCardsListQuery.SavedCard>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<GetSavedCardsListQuery.SavedCard>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list leaves the item writer untouched.
    if (value != null) {
        for (item in value) {
          listItemWriter.writeObject(item.marshaller())
        }
    }
  }
}
