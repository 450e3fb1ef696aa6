/*
 * Wraps the LiveBroadcast companion's invoke as an Apollo ResponseFieldMapper, so live broadcast
 * objects can be parsed wherever a mapper is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MyMatchesCarouselQueryLiveBroadcastCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<MyMatchesCarouselQuery.LiveBroadcast> {
  /**
   * Stateless; every call simply forwards the reader to the companion.
   */
  public override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.LiveBroadcast =
      MyMatchesCarouselQuery.LiveBroadcast.invoke(responseReader)
}
