/*
 * Builds the top-level FetchMatchInfoFromTourIdQuery.Data from a ResponseReader by passing the
 * reader to Data, offering that factory as a ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FetchMatchInfoFromTourIdQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<FetchMatchInfoFromTourIdQuery.Data> {
  override fun map(responseReader: ResponseReader): FetchMatchInfoFromTourIdQuery.Data = FetchMatchInfoFromTourIdQuery.Data(responseReader)
}
