/*
 * Wraps the CardBinDetails companion invoke in a stateless singleton Function1 that maps a
 * ResponseReader to a CardBinDetails.
 */
package com.alralin.graphql.api

import kotlin.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object CardBinEligibilityQueryDataCompanionInvokeCardBinDetailsClosure1x1 : Function1<ResponseReader, CardBinEligibilityQuery.CardBinDetails> {
      override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.CardBinDetails = CardBinEligibilityQuery.CardBinDetails.invoke(reader)
  }
