package com.alralin.graphql.api

import kotlin.jvm.functions.Function1
import runtime.ResponseReader

/**
 * Reads enforced-consent artwork as Artwork2, a separate type from the know-more Artwork1.
 */
internal object CardBinEligibilityQueryTokenisationEnforcedConsentDetailsCompanionInvokeArtworkClosure1x1 : Function1<ResponseReader,
        CardBinEligibilityQuery.Artwork2> {
      override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.Artwork2 = CardBinEligibilityQuery.Artwork2.invoke(reader)
  }
