package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Object reader for one MyMatchesCarouselBG element, used by the list item closure below.
 */
internal object SiteMyMatchesCarouselBGElementReader : Function1<ResponseReader,
    MyMatchesCarouselQuery.MyMatchesCarouselBG> {
  public override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.MyMatchesCarouselBG =
      MyMatchesCarouselQuery.MyMatchesCarouselBG.invoke(reader)
}
