/*
 * Wraps MyMatchesCarouselQuery.Data parsing as a ResponseFieldMapper: map hands the reader for the
 * whole response data straight to Data.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MyMatchesCarouselQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<MyMatchesCarouselQuery.Data> {
  public override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Data =
      MyMatchesCarouselQuery.Data.invoke(responseReader)
}
