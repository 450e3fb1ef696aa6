/*
 * Wraps the TokenisationEnforcedConsentDetails companion invoke in a stateless singleton
 * Function1, handing the ResponseReader straight through and returning the parsed
 * TokenisationEnforcedConsentDetails unchanged.
 */
package com.alralin.graphql.api

import kotlin.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object CardBinEligibilityQueryCardBinDetailsCompanionInvokeTokenisationEnforcedConsentDetailsClosure1x1 : Function1<ResponseReader,
        CardBinEligibilityQuery.TokenisationEnforcedConsentDetails> {
      override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.TokenisationEnforcedConsentDetails =
              CardBinEligibilityQuery.TokenisationEnforcedConsentDetails.invoke(reader)
  }
