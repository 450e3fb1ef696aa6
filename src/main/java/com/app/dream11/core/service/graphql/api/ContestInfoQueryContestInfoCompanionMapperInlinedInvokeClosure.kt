package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Adapts ContestInfo's companion invoke to the ResponseFieldMapper interface so it can be passed
 * where a mapper object is expected.
 */
class ContestInfoQueryContestInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestInfoQuery.ContestInfo> {
  public override fun map(responseReader: ResponseReader) = ContestInfoQuery.ContestInfo.invoke(responseReader)
}
