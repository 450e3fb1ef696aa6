/*
 * Exposes the reader-based factory of DepositOption.Aggregator as a singleton Function1, usable
 * wherever a function from ResponseReader to Aggregator is expected.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object DepositOptionCompanionInvokeAggregatorClosure1x1 :
    Function1<@kotlin.ParameterName(name = "reader") ResponseReader, DepositOption.Aggregator> {
  override operator fun invoke(reader: ResponseReader): DepositOption.Aggregator {
    return DepositOption.Aggregator.invoke(reader)
  }
}
