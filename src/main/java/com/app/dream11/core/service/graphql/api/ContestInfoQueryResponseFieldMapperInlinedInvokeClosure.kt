/*
 * Serves as a ResponseFieldMapper for ContestInfoQuery.Data, handing the reader to Data.invoke and
 * returning its result; it has no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestInfoQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<ContestInfoQuery.Data> {
  public override fun map(responseReader: ResponseReader) = ContestInfoQuery.Data.invoke(responseReader)
}
