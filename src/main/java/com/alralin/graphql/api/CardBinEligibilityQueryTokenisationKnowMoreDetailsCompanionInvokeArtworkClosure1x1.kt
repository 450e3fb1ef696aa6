package com.alralin.graphql.api

import kotlin.jvm.functions.Function1
import runtime.ResponseReader

/**
 * Reads know-more artwork as Artwork1, a separate type from the consent Artwork2.
 */
internal object CardBinEligibilityQueryTokenisationKnowMoreDetailsCompanionInvokeArtworkClosure1x1 : Function1<ResponseReader, CardBinEligibilityQuery.Artwork1> {
      override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.Artwork1 = CardBinEligibilityQuery.Artwork1.invoke(reader)
  }
