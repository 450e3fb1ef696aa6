/*
 * Adapts Squad parsing to Apollo's ResponseFieldMapper interface: map passes the reader untouched
 * to Squad.invoke, which builds and returns the Squad.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MyMatchesCarouselQuerySquadCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MyMatchesCarouselQuery.Squad> {
  public override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Squad =
      MyMatchesCarouselQuery.Squad.invoke(responseReader)
}
