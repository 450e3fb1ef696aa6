/*
 * Adapts MyPromotionsQuery.PromotionFeedBanner.invoke to Apollo's ResponseFieldMapper, so a
 * ResponseReader on a banner object yields a PromotionFeedBanner; it keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyPromotionsQueryPromotionFeedBannerCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MyPromotionsQuery.PromotionFeedBanner> {
  override fun map(responseReader: ResponseReader): MyPromotionsQuery.PromotionFeedBanner {
    return MyPromotionsQuery.PromotionFeedBanner.invoke(responseReader)
  }
}
