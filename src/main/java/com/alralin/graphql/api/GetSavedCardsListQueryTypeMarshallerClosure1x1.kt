/*
 * Serializes an Artwork list back into a response, writing each Artwork as an object through its
 * own marshaller, in list order.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetSavedCardsListQueryTypeMarshallerClosure1x1 : (List<GetSavedCardsListQuery.Artwork>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<GetSavedCardsListQuery.Artwork>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list leaves the item writer untouched.
    if (value != null) {
        for (item in value) {
          listItemWriter.writeObject(item.marshaller())
        }
    }
  }
}
