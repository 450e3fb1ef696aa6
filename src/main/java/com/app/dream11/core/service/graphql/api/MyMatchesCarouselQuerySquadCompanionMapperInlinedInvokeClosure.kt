package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Maps a Squad object through Squad's companion invoke, which holds the field reading.
 */
public class MyMatchesCarouselQuerySquadCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MyMatchesCarouselQuery.Squad> {
  public override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Squad =
      MyMatchesCarouselQuery.Squad.invoke(responseReader)
}
