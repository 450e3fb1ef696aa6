/*
 * Exposes PaymentSectionsQuery.Health.invoke as a singleton Function1, so code expecting a
 * reader-to-object function can use it to produce a Health.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryAsCardDetailsCompanionInvokeHealthClosure1x1 : Function1<ResponseReader,
    PaymentSectionsQuery.Health> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Health =
      PaymentSectionsQuery.Health.invoke(reader)
}
