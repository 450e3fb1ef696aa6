/*
 * Stateless function that builds a Squad from a reader; the Squads list-item reader passes it to
 * readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Squad
import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchSquadReader : Function1<ResponseReader, Squad> {
  override fun invoke(reader: ResponseReader): Squad = Squad(reader)
}
