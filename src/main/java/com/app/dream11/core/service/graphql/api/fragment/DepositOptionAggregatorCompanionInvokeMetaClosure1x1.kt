/*
 * Adapts the reader-based factory of DepositOption.Meta into a singleton Function1 that builds a
 * Meta from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object DepositOptionAggregatorCompanionInvokeMetaClosure1x1 :
    Function1<@kotlin.ParameterName(name = "reader") ResponseReader, DepositOption.Meta> {
  override operator fun invoke(reader: ResponseReader): DepositOption.Meta {
    return DepositOption.Meta.invoke(reader)
  }
}
