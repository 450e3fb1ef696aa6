/*
 * Wraps the Data companion's invoke as an Apollo ResponseFieldMapper, which is the form in which
 * the query's top-level result mapper is supplied.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MyMatchesCarouselQueryDataCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<MyMatchesCarouselQuery.Data> {
  /**
   * Delegates straight to the companion, with no state kept between calls.
   */
  public override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Data =
      MyMatchesCarouselQuery.Data.invoke(responseReader)
}
