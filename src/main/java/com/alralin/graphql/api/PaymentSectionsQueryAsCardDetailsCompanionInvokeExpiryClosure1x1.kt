/*
 * Turns PaymentSectionsQuery.Expiry.invoke into a shared Function1 object that hands the given
 * ResponseReader straight through and returns its Expiry result.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryAsCardDetailsCompanionInvokeExpiryClosure1x1 : Function1<ResponseReader,
    PaymentSectionsQuery.Expiry> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Expiry =
      PaymentSectionsQuery.Expiry.invoke(reader)
}
