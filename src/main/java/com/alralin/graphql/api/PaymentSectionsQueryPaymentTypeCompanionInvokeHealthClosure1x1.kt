/*
 * Wraps PaymentSectionsQuery.Health3.invoke as a function object that turns a ResponseReader into
 * a Health3 value.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryPaymentTypeCompanionInvokeHealthClosure1x1 :
    Function1<ResponseReader, PaymentSectionsQuery.Health3> {
  override operator fun invoke(reader: ResponseReader): PaymentSectionsQuery.Health3 =
      PaymentSectionsQuery.Health3.invoke(reader)
}
