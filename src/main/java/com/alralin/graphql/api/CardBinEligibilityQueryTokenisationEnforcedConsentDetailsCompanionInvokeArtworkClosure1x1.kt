/*
 * Wraps the Artwork2 companion invoke in a stateless singleton Function1, so a ResponseReader
 * yields an Artwork2 wherever a function value is passed.
 */
package com.alralin.graphql.api

import kotlin.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object CardBinEligibilityQueryTokenisationEnforcedConsentDetailsCompanionInvokeArtworkClosure1x1 : Function1<ResponseReader,
        CardBinEligibilityQuery.Artwork2> {
      override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.Artwork2 = CardBinEligibilityQuery.Artwork2.invoke(reader)
  }
