/*
 * Exposes the FlagWithName companion's invoke through Apollo's ResponseFieldMapper interface, so a
 * flag-with-name object can be read wherever a mapper is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MyMatchesCarouselQueryFlagWithNameCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<MyMatchesCarouselQuery.FlagWithName> {
  /**
   * Pure delegation, with no fields or caching.
   */
  public override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.FlagWithName =
      MyMatchesCarouselQuery.FlagWithName.invoke(responseReader)
}
