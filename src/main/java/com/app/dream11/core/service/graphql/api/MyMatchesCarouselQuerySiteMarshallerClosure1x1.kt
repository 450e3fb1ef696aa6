/*
 * Writes a MyMatchesCarouselBG list back out, one object per element, each through that element's
 * own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MyMatchesCarouselQuerySiteMarshallerClosure1x1 : Function2<List<MyMatchesCarouselQuery.MyMatchesCarouselBG>?,
    ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<MyMatchesCarouselQuery.MyMatchesCarouselBG>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and an empty list writes none either.
    list?.forEach(action = {
      listItemWriter.writeObject(marshaller = it.marshaller())
    })
  }
}
