package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Adapts Match's companion invoke to ResponseFieldMapper.
 */
class ContestInfoQueryMatchCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestInfoQuery.Match> {
  public override fun map(responseReader: ResponseReader) = ContestInfoQuery.Match.invoke(responseReader)
}
