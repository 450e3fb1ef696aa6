/*
 * Wraps ContestInfo.invoke as a ResponseFieldMapper, so map reads one ContestInfo from the given
 * reader; the class keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestInfoQueryContestInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestInfoQuery.ContestInfo> {
  public override fun map(responseReader: ResponseReader) = ContestInfoQuery.ContestInfo.invoke(responseReader)
}
