/*
 * Adapts MyPromotionsQuery.Site.invoke to Apollo's ResponseFieldMapper, so mapping a
 * ResponseReader positioned on a site object yields a Site.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyPromotionsQuerySiteCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MyPromotionsQuery.Site> {
  override fun map(responseReader: ResponseReader): MyPromotionsQuery.Site {
    return MyPromotionsQuery.Site.invoke(responseReader)
  }
}
