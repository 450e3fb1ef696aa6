/*
 * Builds a MatchData.MyNetworkInfo by forwarding the response reader unchanged to
 * MatchData.MyNetworkInfo.invoke; the singleton object keeps no state.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataCompanionInvokeMyNetworkInfoClosure1x1 : Function1<ResponseReader, MatchData.MyNetworkInfo> {
  override fun invoke(reader: ResponseReader): MatchData.MyNetworkInfo = MatchData.MyNetworkInfo.invoke(reader)
}
