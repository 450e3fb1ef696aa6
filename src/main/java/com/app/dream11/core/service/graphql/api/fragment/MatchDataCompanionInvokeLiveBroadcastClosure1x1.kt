/*
 * Builds a MatchData.LiveBroadcast from a response reader by passing the reader straight to
 * MatchData.LiveBroadcast.invoke, with no state of its own.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataCompanionInvokeLiveBroadcastClosure1x1 : Function1<ResponseReader, MatchData.LiveBroadcast> {
  override fun invoke(reader: ResponseReader): MatchData.LiveBroadcast = MatchData.LiveBroadcast.invoke(reader)
}
