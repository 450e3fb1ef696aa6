/*
 * Shared Function1 instance that passes the incoming ResponseReader unchanged to
 * PaymentSectionsQuery.AsNetbankingBanks.invoke and returns that result directly to the caller.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryOptionCompanionInvokeAsNetbankingBanksClosure1x1 : Function1<ResponseReader,
    PaymentSectionsQuery.AsNetbankingBanks> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.AsNetbankingBanks =
      PaymentSectionsQuery.AsNetbankingBanks.invoke(reader)
}
