/*
 * Stateless singleton function that turns a ResponseReader into a Matches value by forwarding the
 * reader to Matches.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyMatchesCarouselQuerySiteCompanionInvokeMatchesClosure1x1 : Function1<ResponseReader, MyMatchesCarouselQuery.Matches> {
  public override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.Matches =
      MyMatchesCarouselQuery.Matches.invoke(reader)
}
