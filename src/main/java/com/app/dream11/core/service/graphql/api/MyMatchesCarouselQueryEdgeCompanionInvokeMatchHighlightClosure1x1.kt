/*
 * A singleton function object that reads a match highlight by calling the MatchHighlight
 * companion's invoke, so it can be passed as a nested-object reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyMatchesCarouselQueryEdgeCompanionInvokeMatchHighlightClosure1x1 :
    Function1<ResponseReader, MyMatchesCarouselQuery.MatchHighlight> {
  public override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.MatchHighlight =
      MyMatchesCarouselQuery.MatchHighlight.invoke(reader)
}
