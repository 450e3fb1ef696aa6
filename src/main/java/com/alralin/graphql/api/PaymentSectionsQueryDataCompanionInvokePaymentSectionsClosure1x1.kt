package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one entry of the payment sections list as an object.
internal object PaymentSectionsQueryDataCompanionInvokePaymentSectionsClosure1x1 : Function1<ResponseReader.ListItemReader,
    PaymentSectionsQuery.PaymentSection> {
  override fun invoke(reader: ResponseReader.ListItemReader): PaymentSectionsQuery.PaymentSection =
      reader.readObject<PaymentSectionsQuery.PaymentSection>(
          PaymentSectionsQueryDataCompanionInvokePaymentSectionsClosure1x1x1)
}
