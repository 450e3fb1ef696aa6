/*
 * Turns the reader-based factory of DepositOption.Meta1 into a singleton Function1; despite the
 * name ending in Meta, it produces Meta1.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object DepositOptionCompanionInvokeMetaClosure1x1 :
    Function1<@kotlin.ParameterName(name = "reader") ResponseReader, DepositOption.Meta1> {
  override operator fun invoke(reader: ResponseReader): DepositOption.Meta1 {
    return DepositOption.Meta1.invoke(reader)
  }
}
