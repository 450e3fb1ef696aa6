/*
 * Hands its ResponseReader to PaymentSectionsQuery.Icon3.invoke and returns the Icon3 produced,
 * giving that call a fixed Function1 identity for reuse.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryHealth2CompanionInvokeIconClosure1x1 : Function1<ResponseReader,
    PaymentSectionsQuery.Icon3> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Icon3 =
      PaymentSectionsQuery.Icon3.invoke(reader)
}
