/*
 * Builds a ProfileQuery.AwardEdge from a reader, and the badges' award edge list closure passes it
 * to readObject.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object BadgesAwardEdgeMapper : Function1<ResponseReader, ProfileQuery.AwardEdge> {
  override fun invoke(reader: ResponseReader): ProfileQuery.AwardEdge =
      ProfileQuery.AwardEdge(reader)
}
