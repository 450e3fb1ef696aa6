/*
 * Wraps the Artwork1 companion invoke in a stateless singleton Function1 that maps a
 * ResponseReader to an Artwork1 for callers expecting a function value.
 */
package com.alralin.graphql.api

import kotlin.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object CardBinEligibilityQueryTokenisationKnowMoreDetailsCompanionInvokeArtworkClosure1x1 : Function1<ResponseReader, CardBinEligibilityQuery.Artwork1> {
      override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.Artwork1 = CardBinEligibilityQuery.Artwork1.invoke(reader)
  }
