/*
 * Adapts OffersQuery.VideoTn parsing to Apollo's ResponseFieldMapper by passing the ResponseReader
 * directly to OffersQuery.VideoTn.invoke, which builds the object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OffersQueryVideoTnCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<OffersQuery.VideoTn> {
  override fun map(responseReader: ResponseReader): OffersQuery.VideoTn =
      OffersQuery.VideoTn.invoke(responseReader)
}
