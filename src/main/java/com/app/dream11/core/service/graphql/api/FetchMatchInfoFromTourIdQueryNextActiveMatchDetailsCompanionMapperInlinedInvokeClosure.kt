package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Mapper that builds NextActiveMatchDetails from a reader, delegating to its companion invoke
 * operator.
 */
class FetchMatchInfoFromTourIdQueryNextActiveMatchDetailsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails> {
  override fun map(responseReader: ResponseReader): FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails = FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails(responseReader)
}
