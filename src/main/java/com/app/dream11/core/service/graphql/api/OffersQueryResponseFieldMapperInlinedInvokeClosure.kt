/*
 * Adapts OffersQuery.Data parsing to Apollo's ResponseFieldMapper by passing the ResponseReader
 * directly to OffersQuery.Data.invoke, which builds the result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OffersQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<OffersQuery.Data> {
  override fun map(responseReader: ResponseReader): OffersQuery.Data =
      OffersQuery.Data.invoke(responseReader)
}
