/*
 * Delegates a ResponseReader to PaymentSectionsQuery.AsCardDetails.invoke and returns its
 * AsCardDetails, packaged as one shared Function1 object without state.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryOptionCompanionInvokeAsCardDetailsClosure1x1 : Function1<ResponseReader,
    PaymentSectionsQuery.AsCardDetails> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.AsCardDetails =
      PaymentSectionsQuery.AsCardDetails.invoke(reader)
}
