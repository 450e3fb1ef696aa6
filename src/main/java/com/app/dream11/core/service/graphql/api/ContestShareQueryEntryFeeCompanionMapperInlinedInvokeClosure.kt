/*
 * Apollo ResponseFieldMapper for EntryFee whose map call builds a fresh EntryFee from the
 * ResponseReader it is given; the class holds no state between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.EntryFee
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ContestShareQueryEntryFeeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestShareQuery.EntryFee> {
  override fun map(responseReader: ResponseReader): EntryFee = EntryFee(responseReader)
}
