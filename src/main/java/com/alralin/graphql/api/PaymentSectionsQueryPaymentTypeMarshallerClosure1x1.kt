/*
 * Writes a list of Option objects in order, each through its own marshaller; a null list leaves
 * the writer with no items.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PaymentSectionsQueryPaymentTypeMarshallerClosure1x1 :
    Function2<List<PaymentSectionsQuery.Option>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<PaymentSectionsQuery.Option>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
