package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Mapper that builds a Tour from the reader via its companion invoke operator.
 */
class FetchMatchInfoFromTourIdQueryTourCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<FetchMatchInfoFromTourIdQuery.Tour> {
  override fun map(responseReader: ResponseReader): FetchMatchInfoFromTourIdQuery.Tour = FetchMatchInfoFromTourIdQuery.Tour(responseReader)
}
