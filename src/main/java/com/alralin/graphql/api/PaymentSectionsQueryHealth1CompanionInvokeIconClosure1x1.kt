/*
 * Function1 singleton mapping a ResponseReader to PaymentSectionsQuery.Icon2 by calling
 * Icon2.invoke on it, with nothing added or checked.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryHealth1CompanionInvokeIconClosure1x1 : Function1<ResponseReader,
    PaymentSectionsQuery.Icon2> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Icon2 =
      PaymentSectionsQuery.Icon2.invoke(reader)
}
