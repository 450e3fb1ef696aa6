/*
 * Reads one list element as an Artwork object: a separate object reader fills in the Artwork's
 * fields, and the result is cast to Artwork.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object CardBinEligibilityQueryTypeCompanionInvokeArtworkClosure1x1 : kotlin.Function1<ResponseReader.ListItemReader, CardBinEligibilityQuery.Artwork> {
  override fun invoke(reader: ResponseReader.ListItemReader): CardBinEligibilityQuery.Artwork {
    return reader.readObject(CardBinEligibilityQueryTypeCompanionInvokeArtworkClosure1x1x1) as CardBinEligibilityQuery.Artwork
  }
}
