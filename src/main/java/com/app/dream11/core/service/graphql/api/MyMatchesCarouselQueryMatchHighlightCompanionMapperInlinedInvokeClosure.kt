/*
 * Wraps the MatchHighlight companion's invoke as an Apollo ResponseFieldMapper, so match highlight
 * objects can be parsed wherever a mapper is required.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MyMatchesCarouselQueryMatchHighlightCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<MyMatchesCarouselQuery.MatchHighlight> {
  /**
   * There are no fields, so one instance can serve any number of reads.
   */
  public override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.MatchHighlight =
      MyMatchesCarouselQuery.MatchHighlight.invoke(responseReader)
}
