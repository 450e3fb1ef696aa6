package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

// Reads one item of the badges' award edge list as a nested object.
internal object ProfileQueryBadgesCompanionInvokeAwardEdgeClosure1x1 :
    Function1<ListItemReader, ProfileQuery.AwardEdge> {
  /**
   * Each call consumes one element of the award edge list; nested image and tag lists are read
   * inside AwardEdge.
   */
  override fun invoke(reader: ListItemReader): ProfileQuery.AwardEdge =
      reader.readObject<ProfileQuery.AwardEdge>(BadgesAwardEdgeMapper)
}
