/*
 * Object implementing Function1 that returns PaymentSectionsQuery.AsWalletDetails.invoke(reader)
 * for the given ResponseReader, so the call can be passed as a value.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryOptionCompanionInvokeAsWalletDetailsClosure1x1 : Function1<ResponseReader,
    PaymentSectionsQuery.AsWalletDetails> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.AsWalletDetails =
      PaymentSectionsQuery.AsWalletDetails.invoke(reader)
}
