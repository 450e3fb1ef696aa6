/*
 * Forwards a ResponseReader to PaymentSectionsQuery.Health1.invoke and returns that Health1, so
 * the call can be stored or passed as a Function1.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryAsWalletDetailsCompanionInvokeHealthClosure1x1 : Function1<ResponseReader,
    PaymentSectionsQuery.Health1> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Health1 =
      PaymentSectionsQuery.Health1.invoke(reader)
}
