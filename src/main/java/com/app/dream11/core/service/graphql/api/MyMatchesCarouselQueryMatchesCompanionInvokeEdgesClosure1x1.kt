package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one element of the edges list as a nested object.
internal object MyMatchesCarouselQueryMatchesCompanionInvokeEdgesClosure1x1 :
    Function1<ResponseReader.ListItemReader, MyMatchesCarouselQuery.Edge> {
  /**
   * Each edges list entry is opened as an object by readObject, then built by Edge's companion
   * invoke.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): MyMatchesCarouselQuery.Edge =
      reader.readObject<MyMatchesCarouselQuery.Edge> {
    MyMatchesCarouselQuery.Edge.invoke(it)
  }
}
