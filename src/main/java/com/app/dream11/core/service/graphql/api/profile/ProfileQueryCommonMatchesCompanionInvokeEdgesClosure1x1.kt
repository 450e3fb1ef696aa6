package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

// Reads one item of the common matches' edge list as a nested object.
internal object ProfileQueryCommonMatchesCompanionInvokeEdgesClosure1x1 :
    Function1<ListItemReader, ProfileQuery.Edge> {
  /**
   * Each call consumes one element of the edge list; the reader decides what happens on a null
   * item.
   */
  override fun invoke(reader: ListItemReader): ProfileQuery.Edge =
      reader.readObject<ProfileQuery.Edge>(CommonMatchesEdgeMapper)
}
