/*
 * Exposes Tour.invoke as a ResponseFieldMapper: map builds a Tour from the reader it receives and
 * keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestInfoQueryTourCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestInfoQuery.Tour> {
  public override fun map(responseReader: ResponseReader) = ContestInfoQuery.Tour.invoke(responseReader)
}
