package com.alralin.graphql.api

import runtime.ResponseReader

// Reads one entry of the payment sections list as an object.
internal object PaymentSectionsQueryDataCompanionInvokePaymentSectionsClosure1x1 : Function1<ResponseReader.ObjectReader,
    PaymentSectionsQuery.PaymentSection?> {
  /**
   * The result is nullable, so a list entry that yields no object comes back as null rather than
   * failing.
   */
  override fun invoke(reader: ResponseReader.ObjectReader): PaymentSectionsQuery.PaymentSection? =
      reader.readObject<PaymentSectionsQuery.PaymentSection>(
          PaymentSectionsQueryDataCompanionInvokePaymentSectionsClosure1x1x1)
}
