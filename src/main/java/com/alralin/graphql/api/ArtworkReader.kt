/*
 * Wraps PaymentSectionsQuery.Artwork.invoke as a reusable function object that turns a
 * ResponseReader into one Artwork.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ArtworkReader : Function1<ResponseReader, PaymentSectionsQuery.Artwork> {
  override operator fun invoke(reader: ResponseReader): PaymentSectionsQuery.Artwork =
      PaymentSectionsQuery.Artwork.invoke(reader)
}
