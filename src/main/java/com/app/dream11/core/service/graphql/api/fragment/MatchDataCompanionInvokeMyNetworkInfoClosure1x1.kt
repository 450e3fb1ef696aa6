package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Singleton reader that builds one MyNetworkInfo from a nested object reader; it keeps no state.
 */
internal object MatchDataCompanionInvokeMyNetworkInfoClosure1x1 : Function1<handleOnBackPressed, MatchData.MyNetworkInfo> {
  override fun invoke(reader: handleOnBackPressed): MatchData.MyNetworkInfo = MatchData.MyNetworkInfo.invoke(reader)
}
