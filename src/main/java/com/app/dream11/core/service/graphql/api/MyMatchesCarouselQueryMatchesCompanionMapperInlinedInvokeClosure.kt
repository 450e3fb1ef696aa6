/*
 * Exposes the Matches companion's invoke through Apollo's ResponseFieldMapper interface, so the
 * matches connection object can be parsed wherever a mapper is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MyMatchesCarouselQueryMatchesCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<MyMatchesCarouselQuery.Matches> {
  /**
   * Pure delegation to the companion, with no state kept.
   */
  public override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Matches =
      MyMatchesCarouselQuery.Matches.invoke(responseReader)
}
