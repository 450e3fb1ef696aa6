/*
 * Wraps the Health companion invoke in a stateless singleton Function1 that turns a given
 * ResponseReader into a Health.
 */
package com.alralin.graphql.api

import kotlin.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object CardBinEligibilityQueryCardBinDetailsCompanionInvokeHealthClosure1x1 : Function1<ResponseReader, CardBinEligibilityQuery.Health> {
      override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.Health = CardBinEligibilityQuery.Health.invoke(reader)
  }
