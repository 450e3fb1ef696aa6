/*
 * Provides PaymentSectionsQuery.Artwork3.invoke as a reusable Function1 instance: the
 * ResponseReader goes in unchanged and the Artwork3 from that call comes back.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryAsUPIDetailsCompanionInvokeArtworkClosure1x1 : Function1<ResponseReader,
    PaymentSectionsQuery.Artwork3> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Artwork3 =
      PaymentSectionsQuery.Artwork3.invoke(reader)
}
