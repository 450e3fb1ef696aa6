/*
 * Reads one element of a MyMatchesCarouselBG list: the list item reader opens the element as an
 * object, and SiteMyMatchesCarouselBGElementReader parses its fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyMatchesCarouselQuerySiteCompanionInvokeMyMatchesCarouselBGClosure1x1 : Function1<ResponseReader.ListItemReader,
    MyMatchesCarouselQuery.MyMatchesCarouselBG> {
  public override fun invoke(reader: ResponseReader.ListItemReader):
      MyMatchesCarouselQuery.MyMatchesCarouselBG =
      reader.readObject<MyMatchesCarouselQuery.MyMatchesCarouselBG>(SiteMyMatchesCarouselBGElementReader)
}
