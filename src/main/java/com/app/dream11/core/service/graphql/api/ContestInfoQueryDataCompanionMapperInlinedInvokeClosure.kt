/*
 * Exposes Data.invoke as a ResponseFieldMapper, so map builds the query's Data from the reader; no
 * state is kept.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestInfoQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestInfoQuery.Data> {
  public override fun map(responseReader: ResponseReader) = ContestInfoQuery.Data.invoke(responseReader)
}
