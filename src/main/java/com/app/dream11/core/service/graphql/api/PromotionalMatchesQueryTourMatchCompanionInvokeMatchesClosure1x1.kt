/*
 * Reads one element of a tour match's matches list as an object, and MatchReader builds the Match
 * from the nested reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryTourMatchCompanionInvokeMatchesClosure1x1 : Function1<ResponseReader.ListItemReader, PromotionalMatchesQuery.Match> {
  override fun invoke(reader: ResponseReader.ListItemReader): PromotionalMatchesQuery.Match =
      reader.readObject<PromotionalMatchesQuery.Match>(MatchReader)
}
