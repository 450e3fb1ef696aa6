package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Adapts the VideoTn companion factory to the ResponseFieldMapper interface so a reader can build
 * one object.
 */
class OffersQueryVideoTnCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<OffersQuery.VideoTn> {
  override fun map(responseReader: ResponseReader): OffersQuery.VideoTn =
      OffersQuery.VideoTn.invoke(responseReader)
}
