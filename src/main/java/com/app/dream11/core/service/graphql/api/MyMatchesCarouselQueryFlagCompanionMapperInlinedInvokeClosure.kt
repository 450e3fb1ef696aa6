/*
 * Wraps the Flag companion's invoke as an Apollo ResponseFieldMapper, so flag objects can be
 * parsed wherever a mapper is required.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MyMatchesCarouselQueryFlagCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<MyMatchesCarouselQuery.Flag> {
  /**
   * Holds no state, so a single instance can be reused.
   */
  public override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Flag =
      MyMatchesCarouselQuery.Flag.invoke(responseReader)
}
