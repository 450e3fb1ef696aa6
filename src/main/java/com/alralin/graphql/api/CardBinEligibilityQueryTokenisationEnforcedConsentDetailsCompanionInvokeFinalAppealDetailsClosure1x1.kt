package com.alralin.graphql.api

import kotlin.jvm.functions.Function1
import runtime.ResponseReader

/**
 * Stateless reader for FinalAppealDetails within the enforced-consent details, using its companion
 * invoke.
 */
internal object CardBinEligibilityQueryTokenisationEnforcedConsentDetailsCompanionInvokeFinalAppealDetailsClosure1x1 : Function1<ResponseReader,
        CardBinEligibilityQuery.FinalAppealDetails> {
      override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.FinalAppealDetails = CardBinEligibilityQuery.FinalAppealDetails.invoke(reader)
  }
