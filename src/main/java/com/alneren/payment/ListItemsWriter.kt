/*
 * Writes order edges to an Apollo list writer as one object per edge, using each edge's
 * marshaller, and writes nothing for a null list.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseWriter
internal object ListItemsWriter : (List<GetOrdersQuery.Edge>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<GetOrdersQuery.Edge>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
      listItemWriter.writeObject(value.marshaller())
    }
  }

}
