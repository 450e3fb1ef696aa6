/*
 * Wraps the Type companion invoke in a stateless singleton Function1 that turns the given
 * ResponseReader into a Type.
 */
package com.alralin.graphql.api

import kotlin.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object CardBinEligibilityQueryCardBinDetailsCompanionInvokeTypeClosure1x1 : Function1<ResponseReader, CardBinEligibilityQuery.Type> {
      override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.Type = CardBinEligibilityQuery.Type.invoke(reader)
  }
