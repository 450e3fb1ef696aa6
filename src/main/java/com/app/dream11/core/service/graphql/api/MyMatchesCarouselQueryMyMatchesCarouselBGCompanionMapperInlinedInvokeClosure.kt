/*
 * Adapts the MyMatchesCarouselBG companion parser to Apollo's ResponseFieldMapper interface, so a
 * reader positioned on that object yields a MyMatchesCarouselBG.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MyMatchesCarouselQueryMyMatchesCarouselBGCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MyMatchesCarouselQuery.MyMatchesCarouselBG> {
  public override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.MyMatchesCarouselBG =
      MyMatchesCarouselQuery.MyMatchesCarouselBG.invoke(responseReader)
}
