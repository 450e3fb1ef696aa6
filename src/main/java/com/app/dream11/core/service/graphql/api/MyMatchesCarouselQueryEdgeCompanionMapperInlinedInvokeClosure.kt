/*
 * Wraps the Edge companion's invoke as an Apollo ResponseFieldMapper, so a single edge of the
 * matches list can be parsed wherever a mapper is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MyMatchesCarouselQueryEdgeCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<MyMatchesCarouselQuery.Edge> {
  /**
   * Stateless delegation; the reader is passed on unchanged.
   */
  public override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Edge =
      MyMatchesCarouselQuery.Edge.invoke(responseReader)
}
