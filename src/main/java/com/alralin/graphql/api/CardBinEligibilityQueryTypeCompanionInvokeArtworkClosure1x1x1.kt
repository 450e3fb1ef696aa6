/*
 * Wraps the Artwork companion invoke in a stateless singleton Function1 that maps a ResponseReader
 * to an Artwork.
 */
package com.alralin.graphql.api

import kotlin.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object CardBinEligibilityQueryTypeCompanionInvokeArtworkClosure1x1x1 : Function1<ResponseReader, CardBinEligibilityQuery.Artwork> {
      override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.Artwork = CardBinEligibilityQuery.Artwork.invoke(reader)
  }
