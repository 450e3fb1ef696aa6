/*
 * Single shared Function1 that maps a ResponseReader to a PaymentSectionsQuery.Health2 by
 * delegating entirely to Health2.invoke, holding no fields.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryAsUPIDetailsCompanionInvokeHealthClosure1x1 : Function1<ResponseReader,
    PaymentSectionsQuery.Health2> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Health2 =
      PaymentSectionsQuery.Health2.invoke(reader)
}
