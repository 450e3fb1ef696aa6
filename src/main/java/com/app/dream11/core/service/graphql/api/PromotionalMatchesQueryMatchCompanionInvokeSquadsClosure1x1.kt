/*
 * Reads one list element as a nested object and builds a Squad from it through
 * MatchSquadItemReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryMatchCompanionInvokeSquadsClosure1x1 :
    Function1<ResponseReader.ListItemReader, PromotionalMatchesQuery.Squad> {
  override fun invoke(reader: ResponseReader.ListItemReader): PromotionalMatchesQuery.Squad =
      reader.readObject(MatchSquadItemReader)
}
