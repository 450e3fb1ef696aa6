package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads each matches list element as a nested object via MatchReader.
 */
internal object PromotionalMatchesQueryTourMatchCompanionInvokeMatchesClosure1x1 : Function1<handleOnBackPressed.ListItemReader, PromotionalMatchesQuery.Match> {
  override fun invoke(reader: handleOnBackPressed.ListItemReader): PromotionalMatchesQuery.Match =
      reader.readObject<PromotionalMatchesQuery.Match>(MatchReader)
}
