/*
 * Lets PaymentSectionsQuery.Artwork2.invoke be supplied wherever a ResponseReader-to-Artwork2
 * function is expected, through one stateless object that just forwards the reader.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryAsWalletDetailsCompanionInvokeArtworkClosure1x1 : Function1<ResponseReader,
    PaymentSectionsQuery.Artwork2> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Artwork2 =
      PaymentSectionsQuery.Artwork2.invoke(reader)
}
