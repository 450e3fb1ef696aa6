/*
 * Wraps PaymentSectionsQuery.AsUPIDetails.invoke in a singleton Function1, giving a
 * reader-to-AsUPIDetails function that adds no logic of its own.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryOptionCompanionInvokeAsUPIDetailsClosure1x1 : Function1<ResponseReader,
    PaymentSectionsQuery.AsUPIDetails> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.AsUPIDetails =
      PaymentSectionsQuery.AsUPIDetails.invoke(reader)
}
