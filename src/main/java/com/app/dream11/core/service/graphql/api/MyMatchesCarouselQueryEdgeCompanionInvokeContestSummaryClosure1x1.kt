/*
 * A singleton function object that reads a contest summary from a reader by calling the
 * ContestSummary companion's invoke, for use as a nested-object reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyMatchesCarouselQueryEdgeCompanionInvokeContestSummaryClosure1x1 :
    Function1<ResponseReader, MyMatchesCarouselQuery.ContestSummary> {
  public override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.ContestSummary =
      MyMatchesCarouselQuery.ContestSummary.invoke(reader)
}
