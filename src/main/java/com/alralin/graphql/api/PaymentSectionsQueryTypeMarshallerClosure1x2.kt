/*
 * Writes each integer of the list through writeInt in the list's order; when the list is null, no
 * items are written.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PaymentSectionsQueryTypeMarshallerClosure1x2 :
    Function2<List<Int>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<Int>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeInt(it) }
  }
}
