/*
 * Wraps the TokenisationMessages companion invoke in a stateless singleton Function1, so that a
 * ResponseReader can be turned into TokenisationMessages wherever a function value is expected.
 */
package com.alralin.graphql.api

import kotlin.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object CardBinEligibilityQueryCardBinDetailsCompanionInvokeTokenisationMessagesClosure1x1 : Function1<ResponseReader, CardBinEligibilityQuery.TokenisationMessages> {
      override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.TokenisationMessages = CardBinEligibilityQuery.TokenisationMessages.invoke(reader)
  }
