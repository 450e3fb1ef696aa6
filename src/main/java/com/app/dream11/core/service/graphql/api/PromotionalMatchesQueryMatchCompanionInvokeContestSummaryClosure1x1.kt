/*
 * Builds one ContestSummary from a ResponseReader by delegating to the ContestSummary companion's
 * invoke, so callers can pass it wherever a reader function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryMatchCompanionInvokeContestSummaryClosure1x1 :
    Function1<ResponseReader, PromotionalMatchesQuery.ContestSummary> {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.ContestSummary =
      PromotionalMatchesQuery.ContestSummary.invoke(reader)
}
