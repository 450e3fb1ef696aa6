/*
 * Supplies PaymentSectionsQuery.PaymentType.invoke as a reusable Function1: given a
 * ResponseReader, it returns the PaymentType that call builds, unchanged.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryPaymentSectionCompanionInvokePaymentTypesClosure1x1x1 : Function1<ResponseReader,
    PaymentSectionsQuery.PaymentType> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.PaymentType =
      PaymentSectionsQuery.PaymentType.invoke(reader)
}
