/*
 * Wraps PaymentSectionsQuery.Icon.invoke as a function object that builds an Icon from a
 * ResponseReader.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryPaymentTypeCompanionInvokeIconClosure1x1 :
    Function1<ResponseReader, PaymentSectionsQuery.Icon> {
  override operator fun invoke(reader: ResponseReader): PaymentSectionsQuery.Icon =
      PaymentSectionsQuery.Icon.invoke(reader)
}
