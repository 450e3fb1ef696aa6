/*
 * Wraps the Artwork companion's invoke as an Apollo ResponseFieldMapper, so parsing code that
 * expects a mapper can build artwork models.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MyMatchesCarouselQueryArtworkCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<MyMatchesCarouselQuery.Artwork> {
  /**
   * Holds no state; each call hands the reader straight to the companion.
   */
  public override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Artwork =
      MyMatchesCarouselQuery.Artwork.invoke(responseReader)
}
