/*
 * Writes a list of PaymentType objects in list order, each through its own marshaller; a null list
 * writes no items at all.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PaymentSectionsQueryPaymentSectionMarshallerClosure1x1 :
    Function2<List<PaymentSectionsQuery.PaymentType>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<PaymentSectionsQuery.PaymentType>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
