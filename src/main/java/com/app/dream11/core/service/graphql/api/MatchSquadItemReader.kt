/*
 * Parses one Squad through the Squad companion's invoke, and the squads list reader passes it to
 * readObject for each element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchSquadItemReader : Function1<ResponseReader, PromotionalMatchesQuery.Squad> {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.Squad =
      PromotionalMatchesQuery.Squad.invoke(reader)
}
