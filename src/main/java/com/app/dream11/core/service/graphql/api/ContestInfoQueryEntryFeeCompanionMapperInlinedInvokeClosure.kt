/*
 * Exposes EntryFee.invoke as a ResponseFieldMapper: map hands the reader on and returns the
 * EntryFee it builds, holding no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestInfoQueryEntryFeeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestInfoQuery.EntryFee> {
  public override fun map(responseReader: ResponseReader) = ContestInfoQuery.EntryFee.invoke(responseReader)
}
