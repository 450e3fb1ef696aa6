/*
 * Singleton Function1 that hands a ResponseReader to ContestItem.MyNetworkInfo's companion invoke
 * and returns the object that call builds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemCompanionInvokeMyNetworkInfoClosure1x1 : Function1<ResponseReader, ContestItem.MyNetworkInfo> {
  override fun invoke(reader: ResponseReader): ContestItem.MyNetworkInfo=
      ContestItem.MyNetworkInfo.invoke(reader)
}
