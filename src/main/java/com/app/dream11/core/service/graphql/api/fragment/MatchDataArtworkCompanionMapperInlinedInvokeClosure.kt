package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper as removeCancellable

/**
 * Adapts MatchData.Artwork's companion parser to the removeCancellable mapper interface; it keeps
 * no state, so one instance can be shared.
 */
class MatchDataArtworkCompanionMapperInlinedInvokeClosure : removeCancellable<MatchData.Artwork> {
  override fun map(responseReader: ResponseReader): MatchData.Artwork =
      MatchData.Artwork.invoke(responseReader)
}
