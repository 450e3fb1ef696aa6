package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Adapts MatchData.Artwork's companion parser to the ResponseFieldMapper mapper interface; it keeps
 * no state, so one instance can be shared.
 */
class MatchDataArtworkCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchData.Artwork> {
  override fun map(responseReader: ResponseReader): MatchData.Artwork =
      MatchData.Artwork.invoke(responseReader)
}
