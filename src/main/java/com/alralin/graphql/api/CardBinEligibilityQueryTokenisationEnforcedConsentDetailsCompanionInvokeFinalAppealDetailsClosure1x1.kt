/*
 * Wraps the FinalAppealDetails companion invoke in a stateless singleton Function1, passing the
 * ResponseReader straight through and returning the FinalAppealDetails it produces.
 */
package com.alralin.graphql.api

import kotlin.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object CardBinEligibilityQueryTokenisationEnforcedConsentDetailsCompanionInvokeFinalAppealDetailsClosure1x1 : Function1<ResponseReader,
        CardBinEligibilityQuery.FinalAppealDetails> {
      override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.FinalAppealDetails = CardBinEligibilityQuery.FinalAppealDetails.invoke(reader)
  }
