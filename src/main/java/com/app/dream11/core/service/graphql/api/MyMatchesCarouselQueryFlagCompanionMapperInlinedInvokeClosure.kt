package com.app.dream11.core.service.graphql.api

import vendor.ResponseFieldMapper
import vendor.ResponseReader

/**
 * Adapts Flag's companion invoke to the ResponseFieldMapper interface for nested parsing.
 */
public class MyMatchesCarouselQueryFlagCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<MyMatchesCarouselQuery.Flag?> {
  public override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Flag? =
      MyMatchesCarouselQuery.Flag.invoke(responseReader)
}
