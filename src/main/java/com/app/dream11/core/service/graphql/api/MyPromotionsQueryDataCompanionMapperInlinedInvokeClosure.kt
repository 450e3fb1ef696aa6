/*
 * Adapts MyPromotionsQuery.Data.invoke to Apollo's ResponseFieldMapper, so mapping a
 * ResponseReader builds the query's root Data from the response.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyPromotionsQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MyPromotionsQuery.Data> {
  override fun map(responseReader: ResponseReader): MyPromotionsQuery.Data {
    return MyPromotionsQuery.Data.invoke(responseReader)
  }
}
