package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one element of the squads list as a nested object.
internal object MyMatchesCarouselQueryEdgeCompanionInvokeSquadsClosure1x1 :
    Function1<ResponseReader.ListItemReader, MyMatchesCarouselQuery.Squad> {
  /**
   * Works on a list item reader, so each squad entry is opened with readObject before the
   * companion parses it.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): MyMatchesCarouselQuery.Squad =
      reader.readObject<MyMatchesCarouselQuery.Squad> {
    MyMatchesCarouselQuery.Squad.invoke(it)
  }
}
