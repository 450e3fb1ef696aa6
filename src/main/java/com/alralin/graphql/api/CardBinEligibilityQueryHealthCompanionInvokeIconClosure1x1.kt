/*
 * Wraps the Icon companion invoke in a stateless singleton Function1 that maps a ResponseReader to
 * an Icon.
 */
package com.alralin.graphql.api

import kotlin.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object CardBinEligibilityQueryHealthCompanionInvokeIconClosure1x1 : Function1<ResponseReader, CardBinEligibilityQuery.Icon> {
      override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.Icon = CardBinEligibilityQuery.Icon.invoke(reader)
  }
