/*
 * Wraps the DownHealthPolicy companion invoke in a stateless singleton Function1, so that a
 * ResponseReader can be turned into a DownHealthPolicy wherever a function value is passed.
 */
package com.alralin.graphql.api

import kotlin.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object CardBinEligibilityQueryCardBinDetailsCompanionInvokeDownHealthPolicyClosure1x1 : Function1<ResponseReader, CardBinEligibilityQuery.DownHealthPolicy> {
      override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.DownHealthPolicy = CardBinEligibilityQuery.DownHealthPolicy.invoke(reader)
  }
