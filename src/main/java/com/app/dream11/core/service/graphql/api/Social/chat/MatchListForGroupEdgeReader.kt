/*
 * Wraps MatchListForGroupQuery.Edge.invoke as a plain (ResponseReader) -> Edge function, so code
 * expecting a function type can parse each Edge.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Single shared instance that parses one Edge object.
 */
internal object MatchListForGroupEdgeReader : Function1<ResponseReader, MatchListForGroupQuery.Edge> {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.Edge =
      MatchListForGroupQuery.Edge.invoke(reader)
}
