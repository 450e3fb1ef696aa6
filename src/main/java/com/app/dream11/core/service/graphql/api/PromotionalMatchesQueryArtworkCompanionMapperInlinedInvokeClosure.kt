/*
 * Exposes Artwork parsing as an Apollo ResponseFieldMapper, where map hands the reader to the
 * Artwork companion's invoke and returns its result unchanged.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionalMatchesQueryArtworkCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<PromotionalMatchesQuery.Artwork> {
  override fun map(responseReader: ResponseReader): PromotionalMatchesQuery.Artwork =
      PromotionalMatchesQuery.Artwork.invoke(responseReader)
}
