package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Second Data mapper, used through the query's responseFieldMapper entry instead of the
 * companion's.
 */
class MyPromotionsQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<MyPromotionsQuery.Data> {
  override fun map(responseReader: ResponseReader): MyPromotionsQuery.Data {
    return MyPromotionsQuery.Data.invoke(responseReader)
  }
}
