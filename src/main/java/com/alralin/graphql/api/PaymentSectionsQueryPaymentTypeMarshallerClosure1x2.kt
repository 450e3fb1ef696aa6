/*
 * Writes a list of Action objects in order, each through its own marshaller; a null list leaves
 * the writer with no items.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PaymentSectionsQueryPaymentTypeMarshallerClosure1x2 :
    Function2<List<PaymentSectionsQuery.Action>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<PaymentSectionsQuery.Action>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
