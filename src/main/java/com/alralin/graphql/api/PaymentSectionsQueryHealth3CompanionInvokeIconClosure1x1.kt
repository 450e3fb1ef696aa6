/*
 * Stateless Function1 object whose only job is delegating the received ResponseReader to
 * PaymentSectionsQuery.Icon5.invoke and returning that Icon5.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryHealth3CompanionInvokeIconClosure1x1 : Function1<ResponseReader,
    PaymentSectionsQuery.Icon5> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Icon5 =
      PaymentSectionsQuery.Icon5.invoke(reader)
}
