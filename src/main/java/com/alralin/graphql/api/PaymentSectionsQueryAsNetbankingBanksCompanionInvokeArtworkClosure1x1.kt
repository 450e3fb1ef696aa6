/*
 * Packages PaymentSectionsQuery.Artwork1.invoke as a stateless Function1 object, taking a
 * ResponseReader and returning whatever Artwork1 that call yields.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryAsNetbankingBanksCompanionInvokeArtworkClosure1x1 :
    Function1<ResponseReader, PaymentSectionsQuery.Artwork1> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Artwork1 =
      PaymentSectionsQuery.Artwork1.invoke(reader)
}
