package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Singleton reader function for MyNetworkInfo, passed to the reader where a Function1 is needed.
 */
internal object ContestItemCompanionInvokeMyNetworkInfoClosure1x1 : Function1<handleOnBackPressed, ContestItem.MyNetworkInfo> {
  override fun invoke(reader: handleOnBackPressed): ContestItem.MyNetworkInfo=
      ContestItem.MyNetworkInfo.invoke(reader)
}
