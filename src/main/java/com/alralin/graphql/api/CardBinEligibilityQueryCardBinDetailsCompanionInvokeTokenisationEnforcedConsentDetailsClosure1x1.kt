package com.alralin.graphql.api

import kotlin.jvm.functions.Function1
import runtime.ResponseReader

/**
 * Stateless reader for the nested TokenisationEnforcedConsentDetails object; parsing is done
 * entirely by its companion invoke.
 */
internal object CardBinEligibilityQueryCardBinDetailsCompanionInvokeTokenisationEnforcedConsentDetailsClosure1x1 : Function1<ResponseReader,
        CardBinEligibilityQuery.TokenisationEnforcedConsentDetails> {
      override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.TokenisationEnforcedConsentDetails =
              CardBinEligibilityQuery.TokenisationEnforcedConsentDetails.invoke(reader)
  }
