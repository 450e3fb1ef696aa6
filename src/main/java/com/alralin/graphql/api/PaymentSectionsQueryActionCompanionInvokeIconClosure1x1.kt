/*
 * Wraps the call PaymentSectionsQuery.Icon4.invoke(reader) in a singleton Function1, so it can be
 * passed around as a reader function value.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryActionCompanionInvokeIconClosure1x1 : Function1<ResponseReader,
    PaymentSectionsQuery.Icon4> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Icon4 =
      PaymentSectionsQuery.Icon4.invoke(reader)
}
