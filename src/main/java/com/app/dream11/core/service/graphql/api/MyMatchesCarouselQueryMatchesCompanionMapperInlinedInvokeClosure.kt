package com.app.dream11.core.service.graphql.api

import vendor.ResponseFieldMapper
import vendor.ResponseReader

/**
 * Adapts Matches' companion invoke to the ResponseFieldMapper interface so the reader builds it.
 */
public class MyMatchesCarouselQueryMatchesCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<MyMatchesCarouselQuery.Matches?> {
  public override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Matches? =
      MyMatchesCarouselQuery.Matches.invoke(responseReader)
}
