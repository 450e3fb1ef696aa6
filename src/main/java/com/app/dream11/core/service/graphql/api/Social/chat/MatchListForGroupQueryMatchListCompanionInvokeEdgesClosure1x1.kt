package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list item as an Edge object.
internal object MatchListForGroupQueryMatchListCompanionInvokeEdgesClosure1x1 : Function1<ResponseReader.ListItemReader, MatchListForGroupQuery.Edge> {
  /**
   * The item is read as a nested object, so MatchListForGroupEdgeReader sees only that one edge's fields.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): MatchListForGroupQuery.Edge =
      reader.readObject(MatchListForGroupEdgeReader)
}
