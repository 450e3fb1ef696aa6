/*
 * Makes PaymentSectionsQuery.Icon1.invoke available as a single Function1 instance; the reader
 * passes through untouched and the Icon1 result is returned directly.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryHealthCompanionInvokeIconClosure1x1 : Function1<ResponseReader,
    PaymentSectionsQuery.Icon1> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Icon1 =
      PaymentSectionsQuery.Icon1.invoke(reader)
}
