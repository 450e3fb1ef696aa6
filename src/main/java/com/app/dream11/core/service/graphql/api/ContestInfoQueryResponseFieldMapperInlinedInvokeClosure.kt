package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Response mapper for the whole query; builds the same Data as the Data companion mapper.
 */
class ContestInfoQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<ContestInfoQuery.Data> {
  public override fun map(responseReader: ResponseReader) = ContestInfoQuery.Data.invoke(responseReader)
}
