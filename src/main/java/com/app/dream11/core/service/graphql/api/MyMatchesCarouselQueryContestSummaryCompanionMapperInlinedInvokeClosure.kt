/*
 * Exposes the ContestSummary companion's invoke through Apollo's ResponseFieldMapper interface, so
 * contest summary objects can be read wherever a mapper is required.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MyMatchesCarouselQueryContestSummaryCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<MyMatchesCarouselQuery.ContestSummary> {
  /**
   * There are no fields, so one instance can map any number of readers.
   */
  public override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.ContestSummary =
      MyMatchesCarouselQuery.ContestSummary.invoke(responseReader)
}
