/*
 * A singleton function object that builds a Tour from a reader through the Tour companion's
 * invoke, for use as a nested-object reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyMatchesCarouselQueryEdgeCompanionInvokeTourClosure1x1 :
    Function1<ResponseReader, MyMatchesCarouselQuery.Tour> {
  public override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.Tour =
      MyMatchesCarouselQuery.Tour.invoke(reader)
}
