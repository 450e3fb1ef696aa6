/*
 * Writes a nullable list of payment sections into a ResponseWriter.ListItemWriter, one object per
 * element in list order, using each element's own marshaller.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PaymentSectionsQueryDataMarshallerClosure1x1 : Function2<List<PaymentSectionsQuery.PaymentSection>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(paymentSections: List<PaymentSectionsQuery.PaymentSection>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list and an empty list both write no items; for a list of three sections, writeObject
    // runs three times.
    if (paymentSections != null) {
      for (paymentSections_item in paymentSections) {
        listItemWriter.writeObject(paymentSections_item.marshaller())
      }
    }
  }
}
