/*
 * Stateless element parser for MyMatchesCarouselBG, used by the Site list closure's readObject; it
 * forwards the reader to MyMatchesCarouselBG.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SiteMyMatchesCarouselBGElementReader : Function1<ResponseReader,
    MyMatchesCarouselQuery.MyMatchesCarouselBG> {
  public override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.MyMatchesCarouselBG =
      MyMatchesCarouselQuery.MyMatchesCarouselBG.invoke(reader)
}
