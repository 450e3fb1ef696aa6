/*
 * Writes a list of Artwork objects in order, each through its own marshaller; a null list leaves
 * the writer with no items.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PaymentSectionsQueryTypeMarshallerClosure1x3 :
    Function2<List<PaymentSectionsQuery.Artwork>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<PaymentSectionsQuery.Artwork>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
