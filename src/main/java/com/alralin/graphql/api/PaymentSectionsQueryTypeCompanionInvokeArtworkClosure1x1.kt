/*
 * Reads one Artwork list element: readObject hands the nested object's reader to ArtworkReader,
 * which builds the Artwork.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryTypeCompanionInvokeArtworkClosure1x1 :
    Function1<ResponseReader.ListItemReader, PaymentSectionsQuery.Artwork> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): PaymentSectionsQuery.Artwork =
      reader.readObject(ArtworkReader)
}
