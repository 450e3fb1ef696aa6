/*
 * Used by PaymentSectionsQueryDataCompanionInvokePaymentSectionsClosure1x1, which hands it to
 * readObject for each list entry; it delegates each object's reader to PaymentSection.invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryDataCompanionInvokePaymentSectionsClosure1x1x1 : Function1<ResponseReader,
    PaymentSectionsQuery.PaymentSection> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.PaymentSection =
      PaymentSectionsQuery.PaymentSection.invoke(reader)
}
