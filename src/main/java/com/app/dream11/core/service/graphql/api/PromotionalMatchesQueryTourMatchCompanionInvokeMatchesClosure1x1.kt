package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed

/**
 * Reads each matches list element as a nested object via MatchReader.
 */
internal object PromotionalMatchesQueryTourMatchCompanionInvokeMatchesClosure1x1 : Function1<handleOnBackPressed.values, PromotionalMatchesQuery.Match> {
  override fun invoke(reader: handleOnBackPressed.values): PromotionalMatchesQuery.Match =
      reader.`$values`<PromotionalMatchesQuery.Match>(MatchReader)
}
