/*
 * Singleton Function1 that forwards its ResponseReader to PaymentSectionsQuery.Type.invoke and
 * returns the resulting Type unchanged, with no state of its own.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryAsCardDetailsCompanionInvokeTypeClosure1x1 : Function1<ResponseReader,
    PaymentSectionsQuery.Type> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Type =
      PaymentSectionsQuery.Type.invoke(reader)
}
