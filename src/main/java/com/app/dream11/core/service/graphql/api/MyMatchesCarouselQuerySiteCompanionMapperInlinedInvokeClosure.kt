/*
 * Adapts Site parsing to the ResponseFieldMapper interface; map forwards the reader to Site.invoke
 * and returns whatever Site it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MyMatchesCarouselQuerySiteCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MyMatchesCarouselQuery.Site> {
  public override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Site =
      MyMatchesCarouselQuery.Site.invoke(responseReader)
}
