/*
 * Reads one PaymentType list element by passing
 * PaymentSectionsQueryPaymentSectionCompanionInvokePaymentTypesClosure1x1x1 to readObject, so each
 * list item is parsed as a nested object.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryPaymentSectionCompanionInvokePaymentTypesClosure1x1 :
    Function1<ResponseReader.ListItemReader, PaymentSectionsQuery.PaymentType> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): PaymentSectionsQuery.PaymentType =
      reader.readObject(PaymentSectionsQueryPaymentSectionCompanionInvokePaymentTypesClosure1x1x1)
}
