/*
 * Builds one MatchHighlight from a ResponseReader by delegating to the MatchHighlight companion's
 * invoke, so callers can pass it wherever a reader function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryMatchCompanionInvokeMatchHighlightClosure1x1 :
    Function1<ResponseReader, PromotionalMatchesQuery.MatchHighlight> {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.MatchHighlight =
      PromotionalMatchesQuery.MatchHighlight.invoke(reader)
}
