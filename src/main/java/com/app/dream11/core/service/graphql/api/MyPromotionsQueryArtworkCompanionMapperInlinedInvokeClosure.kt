/*
 * Adapts MyPromotionsQuery.Artwork.invoke to Apollo's ResponseFieldMapper, so a ResponseReader
 * positioned on an artwork object yields an Artwork.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyPromotionsQueryArtworkCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MyPromotionsQuery.Artwork> {
  override fun map(responseReader: ResponseReader): MyPromotionsQuery.Artwork {
    return MyPromotionsQuery.Artwork.invoke(responseReader)
  }
}
