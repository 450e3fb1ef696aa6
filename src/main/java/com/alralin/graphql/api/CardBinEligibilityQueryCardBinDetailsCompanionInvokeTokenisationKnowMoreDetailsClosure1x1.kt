/*
 * Wraps the TokenisationKnowMoreDetails companion invoke in a stateless singleton Function1,
 * passing the ResponseReader straight through and returning the resulting
 * TokenisationKnowMoreDetails unchanged.
 */
package com.alralin.graphql.api

import kotlin.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object CardBinEligibilityQueryCardBinDetailsCompanionInvokeTokenisationKnowMoreDetailsClosure1x1 : Function1<ResponseReader,
        CardBinEligibilityQuery.TokenisationKnowMoreDetails> {
      override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.TokenisationKnowMoreDetails =
              CardBinEligibilityQuery.TokenisationKnowMoreDetails.invoke(reader)
  }
