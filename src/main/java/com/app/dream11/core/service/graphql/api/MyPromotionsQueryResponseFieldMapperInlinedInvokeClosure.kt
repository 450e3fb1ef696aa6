/*
 * A further ResponseFieldMapper for the query's root Data, which simply calls
 * MyPromotionsQuery.Data.invoke on the given reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyPromotionsQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<MyPromotionsQuery.Data> {
  override fun map(responseReader: ResponseReader): MyPromotionsQuery.Data {
    return MyPromotionsQuery.Data.invoke(responseReader)
  }
}
